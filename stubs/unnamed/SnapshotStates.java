package unnamed;

/** Another name for SnapshotStateKt.mutableStateOf: the same as StateFactory. */
public final class SnapshotStates extends StateFactory {
    private SnapshotStates() {}
}

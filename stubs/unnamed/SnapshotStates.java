package unnamed;

/** Another of the first commit's names for SnapshotStateKt.mutableStateOf: the same as StateFactory. */
public final class SnapshotStates extends StateFactory {
    private SnapshotStates() {}
}

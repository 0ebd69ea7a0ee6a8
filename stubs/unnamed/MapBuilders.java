package unnamed;

/** Another of the first commit's names for kotlin.collections.MapsKt: the same as Maps. */
public final class MapBuilders extends Maps {
    private MapBuilders() {}
}

package unnamed;

/** Another name for kotlin.collections.MapsKt: the same as Maps. */
public final class MapBuilders extends Maps {
    private MapBuilders() {}
}

package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker: only null is passed. */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {}
}

package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class PrefetchTarget {
    public final int index;
    public final Flags flags;

    public PrefetchTarget(int index, Flags flags) {
        this.index = index;
        this.flags = flags;
    }
}

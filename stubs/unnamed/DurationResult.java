package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ClockOffsetSource.kt; Compose's Velocity, boxed): only the members called. */
public final class DurationResult {
    public final long packed;

    public DurationResult(long packed) {
        this.packed = packed;
    }

    /** Velocity plus, on the packed x and y floats. */
    public static long add(long first, long second) {
        return DeltaMath.plus(first, second);
    }
}

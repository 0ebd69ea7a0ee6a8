package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PlacementScope): only the members called. */
public final class IntOffsets {
    private IntOffsets() {}

    /** Compose's packed IntOffset plus: x in the high 32 bits, y in the low 32. */
    public static long add(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

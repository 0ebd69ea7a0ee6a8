package unnamed;

/** Minimal declaration of a library-internal name that only unreached fragments use (GraphicsUtilsKt's, TextStyleKt): only the members called. */
public final class TextUnits {
    private TextUnits() {}

    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** TextUnit equality on the packed value. */
    public static boolean isSame(long first, long second) {
        return first == second;
    }
}

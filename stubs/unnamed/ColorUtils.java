package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public final class ColorUtils {
    private ColorUtils() {}

    /** Equality of two packed values. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}

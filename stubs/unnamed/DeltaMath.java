package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (MouseWheelScrollDelta): Compose's packed Offset plus, equals and toString. */
public final class DeltaMath {
    private DeltaMath() {}

    public static long plus(long first, long second) {
        return Schedule.pack(x(first) + x(second), y(first) + y(second));
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long value) {
        return "Offset(" + x(value) + ", " + y(value) + ")";
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

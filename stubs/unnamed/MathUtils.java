package unnamed;

import kotlin.ranges.RangesKt;

/** Grab-bag name; here kotlin.ranges.RangesKt.coerceIn. */
public final class MathUtils {
    private MathUtils() {}

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

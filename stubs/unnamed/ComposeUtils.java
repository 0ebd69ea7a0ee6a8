package unnamed;

import kotlin.ranges.RangesKt;

/** Grab-bag name; here kotlin.ranges.RangesKt.coerceIn. */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}

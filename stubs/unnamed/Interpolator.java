package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Grab-bag name; here kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Interpolator {
    private Interpolator() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

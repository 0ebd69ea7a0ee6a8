package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Minimal declaration of a library-internal name used only by unreached fragments (StateHolder, NodeListKt, TextStyleKt): only the members called. */
public final class Objects {
    private Objects() {}

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin.jvm.internal.Intrinsics.compare. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}

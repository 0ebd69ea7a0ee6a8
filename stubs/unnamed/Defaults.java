package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** Grab-bag name: the empty Modifier (Modifier.Companion) and Intrinsics.areEqual. */
public final class Defaults {
    public static final Modifier modifier = Modifier.Companion;

    private Defaults() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

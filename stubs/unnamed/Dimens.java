package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Grab-bag name: TextUnit sp (packed) and Spacer. */
public class Dimens {
    protected Dimens() {}

    public static long sp(int value) {
        return ComposeBridge.sp(value);
    }

    public static long sp(float value) {
        return ComposeBridge.sp(value);
    }

    /** Spacer(modifier), with the composer first as the compiled call passes it. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Grab-bag name; here Compose's padding modifiers (Dp values as floats), and kotlinx's
 * unboxState for the unreached CompletionResumer.
 */
public final class Constants {
    private Constants() {}

    /** padding(start, top, end, bottom) with defaults: each set bit of mask (1, 2, 4, 8) takes 0 dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridge.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridge.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** A job state without its incomplete-state box; no code here boxes states, so it is the state itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}

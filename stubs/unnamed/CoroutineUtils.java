package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Grab-bag name: textBlock, the app's composable TextBlockKt.textBlock as DispatchFunction's tag 0
 * calls it; and a minimal declaration of the library-internal animation specs that only unreached
 * fragments use (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void textBlock(String label, String title, String text, Composer composer, int changed) {
        TextBlockKt.textBlock(label, title, text, composer, changed);
    }

    public static Object timedSpec(int durationMillis, Object easing, int defaults) {
        throw new UnsupportedOperationException("CoroutineUtils.timedSpec");
    }

    public static Object defaultSpec(int defaults, Object visibilityThreshold) {
        throw new UnsupportedOperationException("CoroutineUtils.defaultSpec");
    }
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt; GAPS.md section 8): only the members called. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static Object timedSpec(int durationMillis, Object easing, int defaults) {
        throw new UnsupportedOperationException("CoroutineUtils.timedSpec");
    }

    public static Object defaultSpec(int defaults, Object visibilityThreshold) {
        throw new UnsupportedOperationException("CoroutineUtils.defaultSpec");
    }
}

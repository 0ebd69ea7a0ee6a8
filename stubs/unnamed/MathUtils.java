package unnamed;

import kotlin.ranges.RangesKt;

/** Grab-bag name; here kotlin.ranges.RangesKt.coerceIn, and minimal declarations of the animation calls of unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt). */
public final class MathUtils {
    private MathUtils() {}

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static Object animateTowards(AnimatedFloat state, float target, Object spec, FrameStepHandler onFrame) {
        throw new UnsupportedOperationException("MathUtils.animateTowards");
    }

    public static Object runAnimation(AnimatedFloat state, AnimationArgs animation, long startTimeNanos, Object onFrame) {
        throw new UnsupportedOperationException("MathUtils.runAnimation");
    }
}

package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Grab-bag name; here animation-core's tween and spring specs with their default
 * masks (its background modifiers are ColorModifiers').
 */
public final class DrawKit {
    private DrawKit() {}

    /** tween(durationMillis, delayMillis = 0, easing): bit 4 of mask takes FastOutSlowInEasing. */
    @SuppressWarnings("rawtypes")
    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, 0,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * spring(visibilityThreshold) with the default damping ratio (no bounce) and stiffness
     * (medium); the mask only marks those two as defaulted.
     */
    @SuppressWarnings("rawtypes")
    public static SpringSpec spring(int mask, Object visibilityThreshold) {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, visibilityThreshold);
    }
}

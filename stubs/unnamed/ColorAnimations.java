package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Stands for animation's animateColorAsState(targetValue, animationSpec, label).
 * Colours travel packed (Color.value); the state's value is the boxed colour (Curves).
 */
public final class ColorAnimations {
    private ColorAnimations() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State animateColor(long target, AnimationSpec spec, String label, Composer composer) {
        return InteractionBridge.animateColor(target, spec, label, composer, 0);
    }
}

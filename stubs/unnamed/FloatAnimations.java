package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Stands for animateFloatAsState as the compiled code inlines it: its default
 * spring (DEFAULT_SPEC), Float.VectorConverter and the animateValueAsState call behind it.
 */
public final class FloatAnimations {
    /** animateFloatAsState's default animationSpec, spring(). */
    @SuppressWarnings("rawtypes")
    public static final AnimationSpec DEFAULT_SPEC = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    @SuppressWarnings("rawtypes")
    public static final TwoWayConverter FLOAT_CONVERTER = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    /** animateFloatAsState's visibilityThreshold. */
    private static final Float VISIBILITY_THRESHOLD = 0.01f;

    private FloatAnimations() {}

    /** animateValueAsState(target, converter, spec, 0.01f, label, finishedListener): State<Float>. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State animateFloat(float target, TwoWayConverter converter, AnimationSpec spec, Function1 finishedListener,
                                     String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(target, converter, spec, VISIBILITY_THRESHOLD, label, finishedListener, composer, 0, 0);
    }
}

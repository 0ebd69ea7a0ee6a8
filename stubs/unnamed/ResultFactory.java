package unnamed;

import kotlin.math.MathKt;

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt): only the members called. */
public final class ResultFactory {
    public static final ValueConverter floatConverter = new ValueConverter(
            value -> { throw new UnsupportedOperationException("ResultFactory.floatConverter"); },
            vector -> { throw new UnsupportedOperationException("ResultFactory.floatConverter"); });

    private ResultFactory() {}

    /** kotlin.math.roundToInt. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Grab-bag name: kotlin.ranges.RangesKt.coerceIn, kotlin.ResultKt.createFailure, and androidx.compose.runtime.Updater
 * as the inlined Layout calls it between startReusableNode and endNode (updateNode = Updater.set,
 * finishNodeSetup = Updater.reconcile with ComposeUiNode's deactivated-node check).
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clampDouble(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateNode(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void finishNodeSetup(Composer composer) {
        Function1 check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> check.invoke(node));
    }

    /** kotlin.ResultKt.createFailure: a failed Result, boxed. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

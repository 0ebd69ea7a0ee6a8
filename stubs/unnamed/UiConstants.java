package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Grab-bag name: ComposeUiNode's node setters and Alignment constants, pointing at the real ones. */
@SuppressWarnings("rawtypes")
public final class UiConstants {
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment Center = Alignment.Companion.getCenter();

    private UiConstants() {}
}

package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Grab-bag name: ComposeUiNode.Constructor (INSTANCE, which the inlined Layout null-checks), and a
 * minimal declaration for ControlFlowHandler's unreached cases (GAPS.md section 8).
 */
public final class NodeFactory {
    @SuppressWarnings("rawtypes")
    public static final Function0 INSTANCE = ComposeUiNode.Companion.getConstructor();

    private NodeFactory() {}

    public static Object create(SourceNode node) {
        return node;
    }
}

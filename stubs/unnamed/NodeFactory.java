package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * Grab-bag name: ComposeUiNode.Constructor (INSTANCE, which the inlined Layout null-checks),
 * RecomposeScopeImplKt.updateChangedFlags (updateFlags, in restart lambdas), and a minimal
 * declaration for ControlFlowHandler's unreached cases.
 */
public final class NodeFactory {
    @SuppressWarnings("rawtypes")
    public static final Function0 INSTANCE = ComposeUiNode.Companion.getConstructor();

    private NodeFactory() {}

    /** The changed flags a restart lambda passes on: RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Object create(SourceNode node) {
        return node;
    }
}

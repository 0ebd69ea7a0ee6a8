package unnamed;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use (GAPS.md section 8): only the members called. */
public final class NodeFactory {
    private NodeFactory() {}

    public static Object create(SourceNode node) {
        return node;
    }
}

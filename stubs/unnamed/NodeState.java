package unnamed;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use (GAPS.md section 8): only the members called. */
public abstract class NodeState {
    public boolean released;
    public Object value;
    public Object resolver;
    public Callback1 callback;

    public abstract void flush();

    public abstract void update(TreeNode node, long constraints, long offset);
}

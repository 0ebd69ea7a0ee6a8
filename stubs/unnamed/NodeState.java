package unnamed;

/** Minimal declaration of a library-internal name that only unreached fragments use (ControlFlowHandler's cases, FocusTraversalAction, where it is a LayoutScope): only the members called. */
public abstract class NodeState implements LayoutScope {
    public boolean released;
    public Object value;
    public Object resolver;
    public Callback1 callback;

    public abstract void flush();

    public abstract void update(TreeNode node, long constraints, long offset);
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CancellationWithState, ChildContinuation, CompletionResumer; GAPS.md section 8): only the members called. */
public abstract class CancellationOwner {
    public abstract boolean cancelFromChild(Throwable cause);

    public abstract Object getState();
}

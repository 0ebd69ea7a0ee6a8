package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CancellationWithState, ChildContinuation, CompletionResumer): only the members called. */
public abstract class CancellationOwner {
    public abstract boolean cancelFromChild(Throwable cause);

    public abstract Object getState();
}

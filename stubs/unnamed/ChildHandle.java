package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ChildContinuation): only the members called. */
public interface ChildHandle {
    boolean childCancelled(Throwable cause);

    boolean isHandlerActive();
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ChildContinuation; GAPS.md section 8): only the members called. */
public interface TaskOwner {
    void parentCancelled(CancellationOwner parent);
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (FocusTraversalAction): only the members called. */
public interface Checker {
    boolean hasMoreContent();
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResourceRegistry, CleanupTask): only the members called. */
public interface Disposable {
    void clear();

    void dispose();
}

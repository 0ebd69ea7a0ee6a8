package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask): only the members called. */
public final class ResourceScope {
    public Disposable handle;
    public ResourceBag resources;
}

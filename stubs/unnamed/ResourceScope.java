package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask; GAPS.md section 8): only the members called. */
public final class ResourceScope {
    public Disposable handle;
    public ResourceBag resources;
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResourceRegistry): only the members called. */
public final class RegistryStore {
    public Disposable disposable;
    public final Object lock = new Object();
    public final EntryList entries = new EntryList();

    public RegistryStore(Config config) {
    }
}

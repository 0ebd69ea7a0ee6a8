package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask): only the members called. */
public interface Observer {
}

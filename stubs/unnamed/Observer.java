package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask; GAPS.md section 8): only the members called. */
public interface Observer {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResourceRegistry): only the members called. */
public final class WorkerSlot {
    public WorkerSlot(int id) {
    }
}

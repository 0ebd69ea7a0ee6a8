package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask): only the members called. */
public final class EventSource {
    public Observers observers;

    /** The type of the observers field. */
    public interface Observers {
        void dispatch(Object event);
    }
}

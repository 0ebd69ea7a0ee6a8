package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask): only the members called. */
public interface Owner {
    Scope scope();

    /** The type scope() returns. */
    interface Scope {
        void cancel(Observer observer);
    }
}

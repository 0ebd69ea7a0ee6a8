package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CancelListener): only the members called. */
public interface Cancellable {
    void cancel(Object cause);
}

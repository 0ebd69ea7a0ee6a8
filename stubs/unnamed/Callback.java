package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CallbackDispatcher): only the members called. */
public interface Callback {
    void run();
}

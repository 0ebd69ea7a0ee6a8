package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (SingleShotHandler): only the members called. */
public interface CompletionCallback {
    void invoke(Throwable cause);
}

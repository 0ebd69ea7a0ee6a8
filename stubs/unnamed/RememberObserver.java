package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DisposableGroup): only the members called. */
public interface RememberObserver {
    void dispose();

    void onAbandoned();

    void onRemembered();
}

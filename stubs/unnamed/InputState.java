package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DispatchedInput): only the members called. */
public enum InputState {
    IDLE
}

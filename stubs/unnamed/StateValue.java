package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (StateHolder): only the members called. */
public final class StateValue {
}

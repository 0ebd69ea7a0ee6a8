package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CachedState, StateHolder): only the members called. */
public abstract class AbstractState {
}

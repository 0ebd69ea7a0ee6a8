package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (SwitchController): only the members called. */
public final class ScopeOwner {
}

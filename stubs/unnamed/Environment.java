package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (RotateDrawStep): only the members called. */
public final class Environment {
}

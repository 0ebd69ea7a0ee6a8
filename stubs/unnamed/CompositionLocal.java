package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ProvidedValue): only the members called. */
public abstract class CompositionLocal {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (StateSaver, Flingable): only the members called. */
public interface Interaction {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResultCallback): only the members called. */
public final class Outcome {
}

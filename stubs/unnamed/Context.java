package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PairCombiner; not android.content.Context, which every other file imports by name): only the members called. */
public final class Context {
}

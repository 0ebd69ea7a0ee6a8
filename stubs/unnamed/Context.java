package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PairCombiner; not android.content.Context, which every other file imports by name; GAPS.md section 8): only the members called. */
public final class Context {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ConstraintsModifier, FocusTraversalAction): only the members called. */
public final class FocusTraversalUtils {
    private FocusTraversalUtils() {}

    public static boolean isSimple(Constraints constraints) {
        throw new UnsupportedOperationException("FocusTraversalUtils.isSimple");
    }

    public static boolean oneDimensionalSearch(FocusNode node, FocusNode start, int direction, TraversalState state) {
        throw new UnsupportedOperationException("FocusTraversalUtils.oneDimensionalSearch");
    }
}

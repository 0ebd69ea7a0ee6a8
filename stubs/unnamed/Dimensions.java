package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (FocusTraversalAction; GAPS.md section 8): only the members called. */
public final class Dimensions {
    private Dimensions() {}

    public static boolean twoDimensionalSearch(int direction, TraversalState state, FocusNode node, Bounds bounds) {
        throw new UnsupportedOperationException("Dimensions.twoDimensionalSearch");
    }
}

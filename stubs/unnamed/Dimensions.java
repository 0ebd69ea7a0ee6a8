package unnamed;

/** Another name for the TextUnit helpers: the same as Dimens. */
public final class Dimensions extends Dimens {
    private Dimensions() {}

    /** Minimal declaration for the unreached FocusTraversalAction: Compose's two-dimensional focus search, not implemented. */
    public static boolean twoDimensionalSearch(int direction, TraversalState state, FocusNode node, Bounds bounds) {
        throw new UnsupportedOperationException("Dimensions.twoDimensionalSearch");
    }
}

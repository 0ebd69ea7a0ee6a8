package unnamed;

/** Another of the first commit's names for the TextUnit helpers: the same as Dimens. */
public final class Dimensions extends Dimens {
    private Dimensions() {}

    /** Minimal declaration for the unreached FocusTraversalAction (GAPS.md section 8): Compose's two-dimensional focus search, not implemented. */
    public static boolean twoDimensionalSearch(int direction, TraversalState state, FocusNode node, Bounds bounds) {
        throw new UnsupportedOperationException("Dimensions.twoDimensionalSearch");
    }
}

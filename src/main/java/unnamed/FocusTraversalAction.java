/*
 * A single Function class whose invoke branches on variant. Variant 0 places the children of a
 * column: each child's x comes from the horizontal alignment of its width, and its y from a
 * precomputed offsets array. The other variants run focus searches. If the target is no longer the
 * active focus target they return TRUE; otherwise they return the search result, or null while
 * nothing has been found and the checker reports more content.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class FocusTraversalAction implements Function {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int direction;
    public final Object extra;

    /**
     * This constructor always sets variant 0, so the fields hold layout data: the placeables, the
     * column policy, the node and the y offsets.
     */
    public FocusTraversalAction(Placeable[] first, ColumnPolicy second, int direction, NodeState third, int[] extra) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.direction = direction;
        this.third = third;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean result = null;
        switch (variant) {
            case 0: {
                Placeable[] placeables = (Placeable[]) first;
                ColumnPolicy columnPolicy = (ColumnPolicy) second;
                LayoutScope layoutNode = (NodeState) third;
                int[] offsets = (int[]) extra;
                PlacementScope scope = (PlacementScope) p0;
                int index = 0;
                // offsets must hold at least as many entries as placeables, because index walks
                // them in step.
                for (Placeable placeable : placeables) {
                    placeable.getClass();
                    placeable.checkPlaced();
                    LayoutDirection layoutDirection = layoutNode.getLayoutDirection();
                    // The direction field is passed as align's second argument, next to the
                    // child's width and the node's current layout direction.
                    int position = columnPolicy.horizontalAlignment.align(placeable.width, this.direction, layoutDirection);
                    PlacementScope.place(scope, placeable, position, offsets[index]);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 uses a one-dimensional search from start.
                FocusNode target = (FocusNode) first;
                FocusNode node = (FocusNode) second;
                FocusNode start = (FocusNode) third;
                TraversalState state = (TraversalState) extra;
                Checker checker = (Checker) p0;
                if (target != ((FocusOwner) ((FocusScopeNode) ContextUtils.requireOwner(node)).getFocusOwner()).activeFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = FocusTraversalUtils.oneDimensionalSearch(node, start, direction, state);
                    Boolean foundValue = found;
                    // Stays null while nothing was found and more content may still come in
                    if (found || !checker.hasMoreContent()) {
                        result = foundValue;
                    }
                }
                return result;
            }
            // Any variant other than 0 or 1 lands here and uses a two-dimensional search against
            // the given bounds.
            default: {
                FocusNode target = (FocusNode) first;
                FocusNode node = (FocusNode) second;
                Bounds bounds = (Bounds) third;
                TraversalState state = (TraversalState) extra;
                Checker checker = (Checker) p0;
                // A TRUE result means focus moved elsewhere during the search.
                if (target != ((FocusOwner) ((FocusScopeNode) ContextUtils.requireOwner(node)).getFocusOwner()).activeFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = Dimensions.twoDimensionalSearch(direction, state, node, bounds);
                    Boolean foundValue = found;
                    // Returns null, meaning undecided, when nothing was found and the checker
                    // still has more content.
                    if (found || !checker.hasMoreContent()) {
                        result = foundValue;
                    }
                }
                return result;
            }
        }
    }

    /**
     * The variant is set by the caller; 1 selects the one-dimensional search and other values the
     * two-dimensional one.
     */
    public FocusTraversalAction(FocusNode first, FocusNode second, Object third, int direction, TraversalState extra, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.direction = direction;
        this.extra = extra;
    }
}

/*
 * A layout modifier built around a Constraints value. For constraints that are not simple, the
 * constructor builds a rounded-rect path from them once; otherwise snapshot is null, so readers
 * must handle both cases.
 */
package unnamed;

public final class ConstraintsModifier extends LayoutModifier {
    public final Constraints constraints;
    public final PathBuilder snapshot;

    public ConstraintsModifier(final Constraints constraints) {
        super();
        this.constraints = constraints;
        PathBuilder snapshot;
        if (!FocusTraversalUtils.isSimple(constraints)) {
            snapshot = PathFactory.create();
            GraphicsUtilsKt.setRoundRectPath(snapshot, constraints);
        } else {
            snapshot = null;
        }
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hashCode look only at constraints, so two instances with equal constraints
        // match even though each holds its own path object.
        if (!(o instanceof ConstraintsModifier)) {
            return false;
        }
        final ConstraintsModifier modifier = (ConstraintsModifier)o;
        return this.constraints.equals(modifier.constraints);
    }

    @Override
    public final int hashCode() {
        return this.constraints.hashCode();
    }

    @Override
    public final Bounds toLayoutParams() {
        final Constraints constraints = this.constraints;
        // Each call copies left, top, right and bottom into a new Bounds.
        return new Bounds(constraints.left, constraints.top, constraints.right, constraints.bottom);
    }
}

package unnamed;

/** Minimal declaration of a library-internal name that only unreached fragments use (ControlFlowHandler's cases, RotateDrawStep): only the members called. */
public final class Transform {
    public Object transform(Matrix matrix) {
        throw new UnsupportedOperationException("Transform.transform");
    }
}

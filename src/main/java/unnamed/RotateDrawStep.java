/*
 * A draw step that reads a matrix from argument 0 and a transform from argument 1. Inside a
 * begin/end bracket on the draw scope, it updates the scope with the transform and the transform
 * applied to the matrix.
 */
package unnamed;

public final class RotateDrawStep extends DrawStep {
    public static final RotateDrawStep INSTANCE = new RotateDrawStep(0, 2, 1);

    @Override
    public final void execute(Arguments arguments, Layer xfermode, DrawScope drawScope, Options options, Environment environment) {
        Transform transform = (Transform) arguments.get(1);
        Matrix matrix = (Matrix) arguments.get(0);
        drawScope.begin();
        // getClass() throws NullPointerException if argument 0 is null, before the transform is
        // applied.
        matrix.getClass();
        drawScope.update(transform, transform.transform(matrix));
        drawScope.end();
    }

    public RotateDrawStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

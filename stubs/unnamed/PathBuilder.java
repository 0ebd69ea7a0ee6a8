package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Adapter for androidx.compose.ui.graphics.AndroidPath (also called ShapePath): the wrapped
 * android.graphics.Path, its reusable RectF and radii, and the path operations the code calls.
 */
public class PathBuilder {
    public final Path path = new Path();
    public RectF bounds;
    public float[] radii;

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    /** Path.op(first, second, operation): 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean combine(PathBuilder first, PathBuilder second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 3 ? Path.Op.XOR : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return path.op(first.path, second.path, op);
    }
}

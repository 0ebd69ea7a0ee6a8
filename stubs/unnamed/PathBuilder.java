package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Minimal declaration of a name that GraphicsUtilsKt uses (GAPS.md sections 2.1, 2.3, 8): only the members called so far. */
public class PathBuilder {
    public final Path path = new Path();
    public RectF bounds;
    public float[] radii;
}

package unnamed;

import android.graphics.RectF;

/** Another name for AndroidPath (PathBuilder), with its arc RectF as rect. */
public final class ShapePath extends PathBuilder {
    public RectF rect;
}

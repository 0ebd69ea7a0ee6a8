package unnamed;

/** Adapter for androidx.compose.ui.geometry.Rect (left, top, right, bottom); Bounds is the same type. */
public class Offset {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Offset(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

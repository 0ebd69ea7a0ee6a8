package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses (GAPS.md sections 2.1, 2.3, 8): only the members called so far. */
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

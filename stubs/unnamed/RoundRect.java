package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses: only the members called. */
public class RoundRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public long topLeft;
    public long topRight;
    public long bottomRight;
    public long bottomLeft;
}

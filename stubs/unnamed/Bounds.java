package unnamed;

/** Another name for androidx.compose.ui.geometry.Rect (see Offset). */
public final class Bounds extends Offset {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}

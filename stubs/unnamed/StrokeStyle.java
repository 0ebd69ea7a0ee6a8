package unnamed;

/**
 * Adapter for Compose's DrawStyle: the default instance is Fill; the five-argument form is
 * Stroke(width, miter, cap, join) whose set mask bits (2 miter, 4 cap, 8 join) take Stroke's
 * defaults (miter 4, butt cap, miter join).
 */
public class StrokeStyle extends ViewComponent {
    public final boolean fill;
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle() {
        this.fill = true;
        this.width = 0f;
        this.miter = 4f;
        this.cap = 0;
        this.join = 0;
    }

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.fill = false;
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}

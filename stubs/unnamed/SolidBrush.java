package unnamed;

/** The first commit's name for androidx.compose.ui.graphics.SolidColor (a one-colour brush). */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}

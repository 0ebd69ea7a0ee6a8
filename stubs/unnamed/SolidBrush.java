package unnamed;

/** Stands for androidx.compose.ui.graphics.SolidColor (a one-colour brush); a BrushHolder for the unreached TextStyleKt. */
public final class SolidBrush implements BrushHolder {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}

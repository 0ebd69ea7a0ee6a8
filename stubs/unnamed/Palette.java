package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * Grab-bag name: Compose arrangements (Arrangement.SpaceBetween, Start, Top, Center), colour
 * construction (ColorKt.Color), and the app's primary text colour.
 */
public final class Palette {
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    /** App palette: warm white text. */
    public static final long Primary = ColorKt.Color(0xFFFFF7F1);

    private Palette() {}

    public static long colorFromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long color(float red, float green, float blue, float alpha, ColorSpace space) {
        return ColorKt.Color(red, green, blue, alpha, space);
    }
}

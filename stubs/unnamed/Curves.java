package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Adapter for androidx.compose.ui.graphics.Color: a boxed colour (value = Color.value, packed) and
 * the colour operations the compiled code calls on packed colours; plus the app's palette colours.
 */
public class Curves {
    public static final long WHITE = 0xFFFFFFFF00000000L;
    public static final long BLACK = 0xFF00000000000000L;
    public static final long TRANSPARENT = 0L;
    /** App palette: warm white for tracks and light accents. */
    public static final long PRIMARY = ColorKt.Color(0xFFFFF7F1);
    /** App palette: night navy for the skyline. */
    public static final long SECONDARY = ColorKt.Color(0xFF0A0F1F);

    public final long value;

    public Curves(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return ComposeBridge.withAlpha(color, alpha);
    }

    public static float red(long color) {
        return ComposeBridge.red(color);
    }

    public static float green(long color) {
        return ComposeBridge.green(color);
    }

    public static float blue(long color) {
        return ComposeBridge.blue(color);
    }

    public static ColorSpaceInfo colorSpaceOf(long color) {
        return ColorSpaceInfo.of(ComposeBridge.colorSpace(color));
    }
}

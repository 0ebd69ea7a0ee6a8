package unnamed;

/**
 * Another name for the boxed androidx.compose.ui.graphics.Color: the same
 * as Curves. Its Accent, Neutral and Shade are Color.Transparent, White and Black (the setup cards
 * use them for the focused pill's hidden border, the idle pill's light tint and the scrim).
 */
public final class ColorValue extends Curves {
    public static final long Accent = TRANSPARENT;
    public static final long Neutral = WHITE;
    public static final long Shade = BLACK;

    public ColorValue(long value) {
        super(value);
    }
}

package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Grab-bag name; here the app's accent colours, packed as Compose Color values, and
 * Color.Unspecified (packed 16L) under the two names the unreached TextStyleKt reads.
 */
public final class Colors {
    /** Coral accent: the focused prayer chip and the progress ring. */
    public static final long ACCENT = ColorKt.Color(0xFFFF7A5C);
    /** Text on the accent: night navy. */
    public static final long ON_ACCENT = ColorKt.Color(0xFF0A0F1F);
    /** The progress ring's arc. */
    public static final long BASE = ACCENT;
    /** Setup cards: the focused pill's fill (and, lighter, the selected pill's). */
    public static final long Brand = ACCENT;
    /** Setup cards: the focused pill's label, on Brand. */
    public static final long Ink = ON_ACCENT;

    private Colors() {}

    public static final long Unset = 16L;
    public static final long Unspecified = 16L;
}

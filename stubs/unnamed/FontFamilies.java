package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Stands for FontWeight constants. */
public final class FontFamilies {
    public static final FontWeight LIGHT = FontWeight.Companion.getLight();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();

    private FontFamilies() {}
}

package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Stands for androidx.compose.ui.graphics.colorspace.ColorSpaces. */
public final class ColorSpaceCatalog {
    public static final ColorSpace SRGB = ColorSpaces.INSTANCE.getSrgb();

    private ColorSpaceCatalog() {}
}

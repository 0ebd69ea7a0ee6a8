package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Rgb;

/** Adapter for androidx.compose.ui.graphics.colorspace.ColorSpace with its packed model. */
public class ColorSpaceInfo {
    public final ColorSpace value;
    public final long model;

    ColorSpaceInfo(ColorSpace value) {
        this.value = value;
        this.model = ComposeBridge.model(value);
    }

    static ColorSpaceInfo of(ColorSpace space) {
        return space instanceof Rgb ? new RgbColorSpace((Rgb) space) : new ColorSpaceInfo(space);
    }
}

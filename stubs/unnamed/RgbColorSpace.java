package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

/** Adapter for androidx.compose.ui.graphics.colorspace.Rgb: its electro-optical transfer function. */
public final class RgbColorSpace extends ColorSpaceInfo {
    public final TransferFunction eotf;

    RgbColorSpace(Rgb value) {
        super(value);
        this.eotf = x -> value.getEotf().invoke(x);
    }
}

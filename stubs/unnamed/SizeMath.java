package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** Compose Size helpers on packed sizes: DrawScope.size and Size.minDimension. */
public final class SizeMath {
    private SizeMath() {}

    public static long size(DrawScope scope) {
        return DrawBridge.size(scope);
    }

    /** Size.minDimension: the smaller of width and height. */
    public static float convert(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}

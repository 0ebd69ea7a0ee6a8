package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stands for RoundedCornerShape(radius.dp). */
public final class CornerShapes {
    private CornerShapes() {}

    public static Shape rounded(float radius) {
        return ComposeBridge.rounded(radius);
    }
}

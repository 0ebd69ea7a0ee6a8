package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The first commit's name for RoundedCornerShape(radius.dp). */
public final class CornerShapes {
    private CornerShapes() {}

    public static Shape rounded(float radius) {
        return ComposeBridge.rounded(radius);
    }
}

package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Grab-bag name: Compose background and border modifiers, and the colour-model checks
 * that Color.luminance inlines.
 */
public final class ColorModifiers {
    private ColorModifiers() {}

    public static Modifier background(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    public static Modifier backgroundColor(Modifier modifier, long color) {
        return ComposeBridge.backgroundColor(modifier, color);
    }

    /** BorderModifierNodeElement(width, brush, shape): a border in the brush's colour. */
    public static Modifier border(float width, SolidBrush brush, Shape shape) {
        return ComposeBridge.border(Modifier.Companion, width, brush.color, shape);
    }

    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    public static String modelName(long model) {
        return ComposeBridge.modelName(model);
    }
}

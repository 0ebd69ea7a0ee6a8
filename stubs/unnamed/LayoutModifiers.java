package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/**
 * Grab-bag name: Compose size, clip and scale modifiers, Spacer (glow) and Canvas.
 */
public final class LayoutModifiers {
    public static final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private LayoutModifiers() {}

    /** The one-value size(dp): a square, as the ring's surface is drawn. */
    public static Modifier height(Modifier modifier, float size) {
        return ComposeBridge.size(modifier, size, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return ComposeBridge.size(modifier, width, height);
    }

    /** Modifier.offset(x.dp, y.dp). */
    public static Modifier offset(float x, float y) {
        return ComposeBridge.offset(Modifier.Companion, x, y);
    }

    /** fillMaxHeight(fraction). */
    public static Modifier withFraction(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** scale(scaleX, scaleY): a graphics layer with only the scale set; 1 and 1 add nothing. */
    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    /** Spacer(modifier). */
    public static void glow(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed & 14);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void canvas(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        // The changed & 14 mask keeps only the flag bits Compose gives the first parameter,
        // modifier, so Canvas checks onDraw itself rather than taking the caller's flags for it.
        CanvasKt.Canvas(modifier, (Function1) onDraw, composer, changed & 14);
    }
}

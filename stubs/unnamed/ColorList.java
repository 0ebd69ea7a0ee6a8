package unnamed;

import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Grab-bag name; here Brush.verticalGradient over boxed (Curves) or packed colours. */
public final class ColorList {
    private ColorList() {}

    public static Brush gradientOf(List<?> colors) {
        List<Long> packed = new ArrayList<>(colors.size());
        for (Object color : colors) {
            packed.add(color instanceof Curves ? ((Curves) color).value : ((Number) color).longValue());
        }
        return ComposeBridge.verticalGradient(packed);
    }

    /** verticalGradient(vararg stops): each stop pairs a fraction with a boxed colour. */
    public static Brush gradientOfStops(Pair<?, ?>[] stops) {
        List<Pair<Float, Long>> pairs = new ArrayList<>(stops.length);
        for (Pair<?, ?> stop : stops) {
            pairs.add(new Pair<>((Float) stop.getFirst(), ((Curves) stop.getSecond()).value));
        }
        return ComposeBridge.verticalGradientStops(pairs);
    }
}

package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stands for foundation's Box: the empty Box(modifier) and Box's measure policy. */
public final class Boxes {
    private Boxes() {}

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed & 14);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment) {
        // Fixes propagateMinConstraints at false; Box's callers can choose it.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
    }
}

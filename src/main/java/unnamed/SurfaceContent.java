/*
 * Redraws the drawn ring surface when its group recomposes on its own, calling renderSurface again
 * with the captured modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de la surface dessinée (anneau) quand son groupe se recompose seul. */
public final class SurfaceContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int tag;

    public SurfaceContent(Modifier modifier, int changed, int tag) {
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The changed flags get bit 0 set so that the restarted call draws instead of skipping.
        PrayerTimesScreen.renderSurface(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

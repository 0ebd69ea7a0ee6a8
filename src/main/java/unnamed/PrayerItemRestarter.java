/*
 * Replays PrayerCardsKt.drawPrayerItem, one chip of the setup flow, when its group recomposes
 * alone. It keeps the label, selection flag, modifier and click callback from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance d'une pastille de la mise en route quand son groupe se recompose seul. */
public final class PrayerItemRestarter implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Modifier modifier;
    private final ActionCallback onClick;
    private final int changed;
    /**
     * This is the default-parameter mask of the first call. invoke forwards it unchanged, unlike
     * changed, which gets its low bit set.
     */
    private final int defaults;

    public PrayerItemRestarter(String label, boolean selected, Modifier modifier, ActionCallback onClick, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Argument order matters here: the mask derived from changed comes before defaults.
        PrayerCardsKt.drawPrayerItem(label, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

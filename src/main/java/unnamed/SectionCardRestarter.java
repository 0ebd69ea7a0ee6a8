/*
 * Replays PrayerCardsKt.drawSectionCard for a row of chips when its group recomposes alone. It
 * reuses the title, main click callback, modifier, secondary label and secondary callback of the
 * first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance d'une rangée de pastilles quand son groupe se recompose seul. */
public final class SectionCardRestarter implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final ActionCallback onClick;
    private final Modifier modifier;
    private final String secondaryLabel;
    private final ActionCallback onSecondary;
    private final int changed;
    /**
     * This mask is forwarded as is, after the adjusted changed mask; unlike changed, it is not
     * altered.
     */
    private final int defaults;

    public SectionCardRestarter(String title, ActionCallback onClick, Modifier modifier, String secondaryLabel, ActionCallback onSecondary, int changed, int defaults) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // onClick and onSecondary share a type, so their position in the call is all that ties
        // each one to its label.
        PrayerCardsKt.drawSectionCard(title, onClick, modifier, secondaryLabel, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Replays one drawDayCard call with its saved strings, two flags and two actions when Compose
 * restarts that card's group on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de la carte d'autorisation quand son groupe se recompose seul. */
public final class DayCardRestarter implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final boolean singleAction;
    private final boolean alternate;
    private final ActionCallback onAction;
    private final ActionCallback onSecondary;
    private final int changed;

    /**
     * The two booleans and two actions go to drawDayCard unchanged; which action shows is decided
     * there, not in this class.
     */
    public DayCardRestarter(StringResources strings, boolean singleAction, boolean alternate, ActionCallback onAction, ActionCallback onSecondary, int changed) {
        this.strings = strings;
        this.singleAction = singleAction;
        this.alternate = alternate;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Same flag handling as the other card restarts: the saved mask, lowest bit set, updated
        // by the runtime.
        PrayerCardsKt.drawDayCard(strings, singleAction, alternate, onAction, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

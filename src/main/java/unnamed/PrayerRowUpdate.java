/*
 * Replays AthanScreenKt.prayerRow when its group recomposes alone, with the composer supplied by
 * the scope. It passes back the prayer, strings, language, index and the three callbacks it
 * received first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de l'écran d'appel (AthanScreenKt.prayerRow) quand son groupe se recompose seul. */
public final class PrayerRowUpdate implements Function2<Composer, Integer, Unit> {
    private final Prayer prayer;
    private final StringResources strings;
    private final Language language;
    private final int index;
    /**
     * timeProvider, onOpen and onToggle are all ActionCallback, so nothing in the types catches a
     * swap; the call must keep this order.
     */
    private final ActionCallback timeProvider;
    private final ActionCallback onOpen;
    private final ActionCallback onToggle;
    private final int changed;

    public PrayerRowUpdate(Prayer prayer, StringResources strings, Language language, int index, ActionCallback timeProvider, ActionCallback onOpen, ActionCallback onToggle, int changed) {
        this.prayer = prayer;
        this.strings = strings;
        this.language = language;
        this.index = index;
        this.timeProvider = timeProvider;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The scope's Integer argument is ignored, and the mask comes from changed | 1 through
        // updateChangedFlags.
        AthanScreenKt.prayerRow(prayer, strings, language, index, timeProvider, onOpen, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

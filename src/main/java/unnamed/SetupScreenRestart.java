/*
 * Redraws the setup screen when Compose recomposes its group on its own: Compose calls invoke with
 * a composer, and SetupScreen runs again with the repository, places, day view and action captured
 * here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de l'écran de configuration (deux sorties du même groupe, tags 0 et 1). */
public final class SetupScreenRestart implements Function2<Composer, Integer, Unit> {
    private final PrayerSettingsRepository repository;
    private final List places;
    private final DayView dayView;
    private final ActionCallback onAction;
    private final int changed;
    private final int tag;

    public SetupScreenRestart(PrayerSettingsRepository repository, List places, DayView dayView, ActionCallback onAction, int changed, int tag) {
        this.repository = repository;
        this.places = places;
        this.dayView = dayView;
        this.onAction = onAction;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the changed flags makes the rerun draw instead of skip, and
        // updateChangedFlags turns the captured parameter bits into the form a restarted call
        // expects; the Integer that Compose passes in is not read.
        PrayerScreenKt.SetupScreen(repository, places, dayView, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

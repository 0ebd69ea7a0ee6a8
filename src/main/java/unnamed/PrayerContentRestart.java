/*
 * Replays one PrayerScreenKt.PrayerContent call when its group recomposes alone. The constructor
 * keeps every argument of the first call, including dayView and dayViewOrError side by side, and
 * invoke hands them back unchanged with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du contenu principal quand son groupe se recompose seul. */
public final class PrayerContentRestart implements Function2<Composer, Integer, Unit> {
    private final PrayerSettingsRepository repository;
    private final StringResources strings;
    private final DayView dayView;
    private final Object dayViewOrError;
    private final Moment moment;
    private final boolean isRtl;
    private final ActionCallback onAction;
    /**
     * This is the changed mask of the first call, and it is the only value altered on replay:
     * invoke ORs in the low bit before updateChangedFlags.
     */
    private final int changed;

    public PrayerContentRestart(PrayerSettingsRepository repository, StringResources strings, DayView dayView, Object dayViewOrError, Moment moment, boolean isRtl, ActionCallback onAction, int changed) {
        this.repository = repository;
        this.strings = strings;
        this.dayView = dayView;
        this.dayViewOrError = dayViewOrError;
        this.moment = moment;
        this.isRtl = isRtl;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The same callback instance goes back in, so onAction is the object captured at the first
        // call.
        PrayerScreenKt.PrayerContent(repository, strings, dayView, dayViewOrError, moment, isRtl, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays PrayerScreenKt.PrayerScreen, which takes no arguments of its own, when its group
 * recomposes alone, so only the changed mask of the first call is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de l'écran racine quand son groupe se recompose seul. */
public final class PrayerScreenRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;

    public PrayerScreenRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PrayerScreenKt.PrayerScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

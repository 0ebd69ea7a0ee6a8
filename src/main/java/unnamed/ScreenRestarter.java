/*
 * Replays PrayerCardsKt.drawPrayerTimes for the current setup step, with its back callback and
 * content lambda, when its group recomposes alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du cadre de la mise en route (fond, voile, colonne) quand son groupe se recompose seul. */
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final PrayerKind step;
    private final ActionCallback onBack;
    /**
     * This is the raw Function2 content lambda from the first call, passed back as the same
     * instance.
     */
    private final Function2 content;
    private final int changed;
    private final int tag;

    public ScreenRestarter(PrayerKind step, ActionCallback onBack, Function2 content, int changed, int tag) {
        this.step = step;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // tag is not forwarded; changed gets its low bit set before updateChangedFlags.
        PrayerCardsKt.drawPrayerTimes(step, onBack, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

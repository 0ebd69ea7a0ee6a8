/*
 * Redraws the supplementary prayer times when their group recomposes on its own, calling
 * renderSupplementaryTimes again with the captured times and strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.DayTimes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance des horaires supplémentaires quand leur groupe se recompose seul. */
public final class SupplementaryTimesContent implements Function2<Composer, Integer, Unit> {
    private final DayTimes times;
    private final StringResources strings;
    private final int changed;

    public SupplementaryTimesContent(DayTimes times, StringResources strings, int changed) {
        this.times = times;
        this.strings = strings;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the rerun to draw rather than skip, and updateChangedFlags adapts the
        // captured bits for a restart; Compose's Integer argument is ignored.
        PrayerTimesScreen.renderSupplementaryTimes(times, strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

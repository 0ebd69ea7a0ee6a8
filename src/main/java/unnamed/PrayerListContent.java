/*
 * Replays PrayerTimesScreen.renderPrayerList with the day's times, the prayer given as focus and
 * the interface language when its group recomposes alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.DayTimes;
import com.dalrevia.prayertimes.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de la liste des prières quand son groupe se recompose seul. */
public final class PrayerListContent implements Function2<Composer, Integer, Unit> {
    private final DayTimes times;
    private final Prayer focus;
    private final Language language;
    private final int changed;
    /**
     * invoke does not pass tag on; only times, focus, language and the adjusted mask reach
     * renderPrayerList.
     */
    private final int tag;

    public PrayerListContent(DayTimes times, Prayer focus, Language language, int changed, int tag) {
        this.times = times;
        this.focus = focus;
        this.language = language;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, so a mask of 6 becomes 7 before updateChangedFlags.
        PrayerTimesScreen.renderPrayerList(times, focus, language, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

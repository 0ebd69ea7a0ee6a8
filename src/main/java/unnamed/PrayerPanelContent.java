/*
 * Replays PrayerTimesScreen.renderPrayerPanel when the prayer panel's group recomposes alone. The
 * constructor keeps all ten values of the first call, and invoke hands them back in the same
 * order. These are the location, calculation settings, locale, language, current moment, three
 * DayTimes for yesterday, today and tomorrow, and the upcoming prayer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.DayTimes;
import com.dalrevia.prayertimes.UpcomingPrayer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du panneau des prières quand son groupe se recompose seul. */
public final class PrayerPanelContent implements Function2<Composer, Integer, Unit> {
    private final PrayerLocation location;
    private final CalculationSettings settings;
    private final StringResources strings;
    private final Locale locale;
    private final Language language;
    private final Moment moment;
    /**
     * The three days share one type, so only their position in the call keeps yesterday, today and
     * tomorrow apart; the order must stay as it is.
     */
    private final DayTimes yesterday;
    private final DayTimes today;
    private final DayTimes tomorrow;
    private final UpcomingPrayer prayer;
    private final int changed;

    public PrayerPanelContent(PrayerLocation location, CalculationSettings settings, StringResources strings, Locale locale, Language language, Moment moment, DayTimes yesterday, DayTimes today, DayTimes tomorrow, UpcomingPrayer prayer, int changed) {
        this.location = location;
        this.settings = settings;
        this.strings = strings;
        this.locale = locale;
        this.language = language;
        this.moment = moment;
        this.yesterday = yesterday;
        this.today = today;
        this.tomorrow = tomorrow;
        this.prayer = prayer;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the mask differs from the first call: its low bit is set, then updateChangedFlags
        // adjusts it.
        PrayerTimesScreen.renderPrayerPanel(location, settings, strings, locale, language, moment, yesterday, today, tomorrow, prayer, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

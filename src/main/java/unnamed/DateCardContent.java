/*
 * Captures the arguments of one renderDateCard call so the date card can be drawn again on its
 * own, with a fresh composer, when Compose restarts its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.UpcomingPrayer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de la carte de date quand son groupe se recompose seul. */
public final class DateCardContent implements Function2<Composer, Integer, Unit> {
    private final Moment moment;
    private final CalculationSettings settings;
    private final UpcomingPrayer prayer;
    private final StringResources strings;
    private final Locale locale;
    private final Language language;
    private final Moment maghrib;
    private final int changed;

    /**
     * Arguments come in renderDateCard's order without the composer; changed is the flag mask of
     * the original call and is reused for every redraw.
     */
    public DateCardContent(Moment moment, CalculationSettings settings, UpcomingPrayer prayer, StringResources strings, Locale locale, Language language, Moment maghrib, int changed) {
        this.moment = moment;
        this.settings = settings;
        this.prayer = prayer;
        this.strings = strings;
        this.locale = locale;
        this.language = language;
        this.maghrib = maghrib;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The second invoke argument is not read; the flags come from the saved mask with its
        // lowest bit set, passed through the runtime's updateChangedFlags.
        PrayerTimesScreen.renderDateCard(moment, settings, prayer, strings, locale, language, maghrib, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays one renderLocationHeader call with its saved location, settings, texts, locale and
 * language when Compose restarts the location header's group on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrevia.prayertimes.CalculationSettings;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de l'en-tête du lieu quand son groupe se recompose seul. */
public final class LocationHeaderContent implements Function2<Composer, Integer, Unit> {
    private final PrayerLocation location;
    private final CalculationSettings settings;
    private final StringResources strings;
    private final Locale locale;
    private final Language language;
    private final int changed;

    /**
     * Arguments come in renderLocationHeader's order without the composer; changed is the flag
     * mask from the original call.
     */
    public LocationHeaderContent(PrayerLocation location, CalculationSettings settings, StringResources strings, Locale locale, Language language, int changed) {
        this.location = location;
        this.settings = settings;
        this.strings = strings;
        this.locale = locale;
        this.language = language;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer argument passed by Compose is not read; flags come from the saved mask with
        // its lowest bit set, through updateChangedFlags.
        PrayerTimesScreen.renderLocationHeader(location, settings, strings, locale, language, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays a PrayerCardsKt.drawPrayerDetails call for the detected-place card when its group
 * recomposes alone. It reuses the city, country, detail text and both callbacks of the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance de la carte du lieu détecté quand son groupe se recompose seul. */
public final class PrayerDetailsRestarter implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final String city;
    private final String country;
    private final String detail;
    private final ActionCallback onConfirm;
    private final ActionCallback onChange;
    /**
     * This is the mask from the first call; invoke sets its low bit and runs it through
     * updateChangedFlags before the replay.
     */
    private final int changed;

    public PrayerDetailsRestarter(StringResources strings, String city, String country, String detail, ActionCallback onConfirm, ActionCallback onChange, int changed) {
        this.strings = strings;
        this.city = city;
        this.country = country;
        this.detail = detail;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument supplied by the scope is ignored, so the replay depends only on the
        // captured fields.
        PrayerCardsKt.drawPrayerDetails(strings, city, country, detail, onConfirm, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

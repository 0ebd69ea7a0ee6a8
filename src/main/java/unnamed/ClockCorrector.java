package unnamed;

import android.content.Context;

/**
 * Horloge corrigée : l'heure de l'appareil plus le décalage mémorisé sous "clock_offset_millis",
 * appliqué seulement s'il reste dans ±366 jours (sinon 0).
 */
public final class ClockCorrector {
    private static final long MAX_OFFSET = 366L * 24L * 60L * 60L * 1000L;

    public final PrayerPreferences preferences;

    public ClockCorrector(Context context) {
        preferences = new PrayerPreferences(context);
    }

    public long offsetMillis() {
        long stored = preferences.prefs.getLong("clock_offset_millis", 0L);
        return (-MAX_OFFSET <= stored && stored <= MAX_OFFSET) ? stored : 0L;
    }

    /** L'instant corrigé, vu dans [zone]. */
    public Moment now(CurrentMoment zone) {
        return Moment.ofInstant(Timestamp.ofEpochMilli(System.currentTimeMillis() + offsetMillis()), zone);
    }
}

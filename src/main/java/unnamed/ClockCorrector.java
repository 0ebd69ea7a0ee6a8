package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

/**
 * Horloge corrigée : l'heure de l'appareil plus le décalage mémorisé sous "clock_offset_millis",
 * appliqué seulement s'il reste dans ±366 jours (sinon 0).
 */
public final class ClockCorrector {
    private static final long MAX_OFFSET = 366L * 24L * 60L * 60L * 1000L;

    public final PrayerPreferences preferences;
    private final Context context;

    public ClockCorrector(Context context) {
        preferences = new PrayerPreferences(context);
        this.context = context.getApplicationContext();
    }

    public long offsetMillis() {
        long stored = preferences.prefs.getLong("clock_offset_millis", 0L);
        return (-MAX_OFFSET <= stored && stored <= MAX_OFFSET) ? stored : 0L;
    }

    /** L'instant corrigé, vu dans [zone]. */
    public Moment now(CurrentMoment zone) {
        return Moment.ofInstant(Timestamp.ofEpochMilli(System.currentTimeMillis() + offsetMillis()), zone);
    }

    /** Le décalage en vigueur, en millisecondes (0 : heure de l'appareil). */
    public long offset() {
        return offsetMillis();
    }

    /**
     * Réglage manuel : l'heure [date] [time] dans [zone] devient « maintenant ». Le décalage est
     * mémorisé et la prochaine alarme est réarmée, puisqu'elle se règle sur l'heure corrigée.
     */
    public void setManualTime(CurrentMoment zone, LocalDate date, LocalTime time) {
        long wanted = ZonedDateTime.of(date, time, zone.value).toInstant().toEpochMilli();
        preferences.prefs.edit().putLong("clock_offset_millis", wanted - System.currentTimeMillis()).apply();
        PrayerAlarmScheduler.armNextAlarm(context, null);
    }

    /** Retour à l'heure de l'appareil : le décalage est effacé et la prochaine alarme réarmée. */
    public void useAutomaticTime(CurrentMoment zone) {
        preferences.prefs.edit().remove("clock_offset_millis").apply();
        PrayerAlarmScheduler.armNextAlarm(context, null);
    }
}

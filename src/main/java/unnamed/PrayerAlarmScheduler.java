/*
 * Finds the next enabled prayer and schedules broadcast alarms for it on Android's AlarmManager.
 * Stored location, calculation settings and per-prayer flags feed a resolver loop that skips
 * disabled prayers. The chosen prayer's time, shifted by a ClockCorrector offset, arms the athan
 * broadcast through setAlarmClock, with setAndAllowWhileIdle as a fallback when that fails. A
 * second broadcast, placed a configurable number of minutes earlier, is cancelled on each call and
 * re-armed when its time is still ahead. When no prayer resolves, both broadcasts are cancelled
 * and null is returned; resolver and alarm exceptions are caught into Failure values and logged
 * instead of thrown.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalrevia.app.MainActivity;
import com.dalrevia.app.athan.AthanAlarmReceiver;
import com.dalrevia.app.athan.PreAnnounceReceiver;
import com.dalrevia.prayertimes.AdhanPrayerTimesEngine;
import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.NextPrayerResolver;
import com.dalrevia.prayertimes.Prayer;
import com.dalrevia.prayertimes.UpcomingPrayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result.Failure;
import kotlin.Unit;

/**
 * Arme la prochaine alarme exacte de prière, ainsi que la pré-annonce qui la
 * précède.
 */
public final class PrayerAlarmScheduler {

    /**
     * Shared by every call, so one resolver and one engine serve all scheduling requests.
     */
    public static final NextPrayerResolver resolver = new NextPrayerResolver(new AdhanPrayerTimesEngine());

    /**
     * Arme l'alarme de la prochaine prière activée, ou annule les alarmes si
     * aucune ne peut être armée. Renvoie la prière armée (ou null).
     */
    @Nullable
    public static UpcomingPrayer armNextAlarm(@NotNull Context context, @Nullable Moment now) {
        ClockCorrector clock = new ClockCorrector(context);
        // A non-null now is used as given, which lets a caller fix the reference time; otherwise
        // the system moment is passed through the clock corrector.
        Moment observedNow = now != null ? now : clock.now(CurrentMoment.system());
        PrayerPreferences preferences = new PrayerPreferences(context);
        SharedPreferences raw = preferences.prefs;
        PrayerLocation location = preferences.getLocation();
        CalculationSettings settings = preferences.getCalculationSettings();

        // Une prière désactivée n'est pas programmée : on avance la date du
        // calcul jusqu'à la suivante au lieu de relâcher la contrainte.
        Object resolverResult;
        try {
            // The loop is bounded at the number of prayers plus one, so it always ends. If every
            // candidate is disabled, resolverResult stays null and the no-alarm branch below runs.
            int attempts = Prayer.getEntries().size() + 1;
            resolverResult = null;
            Moment cursor = observedNow;
            for (int attempt = 0; attempt < attempts; attempt++) {
                UpcomingPrayer candidate = resolver.next(location.point, location.zone, settings, cursor);
                // A missing enabled_ key defaults to true, so a prayer counts as enabled until its
                // flag is stored as false.
                boolean enabled = raw.getBoolean("enabled_" + candidate.getPrayer().name(), true);
                if (enabled) {
                    resolverResult = candidate;
                } else {
                    // The next resolver call starts from the disabled prayer's time instead of the
                    // original now.
                    cursor = candidate.getAt();
                }
            }
        } catch (Throwable thrown) {
            // Exceptions from the resolver or from reading the flags end up here, so the method
            // takes the logged no-alarm path instead of propagating them.
            resolverResult = new Failure(thrown);
        }

        Object next = null;
        if (!(resolverResult instanceof Failure)) {
            Object value = resolverResult;
            next = value;
        } else {
            Throwable incalculable = ResultUnwrapper.exceptionOrNull(resolverResult);
            if (incalculable != null) {
                Log.w("DalreVia", "horaires incalculables, aucune alarme armee : " + incalculable.getMessage());
            }
            next = null;
        }
        // The value is null both after a failure and when no enabled prayer was found.
        UpcomingPrayer prayer = (UpcomingPrayer) next;

        if (prayer == null) {
            Log.i("DalreVia", "aucune priere activee, aucune alarme armee");

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);

            // Cancellation matches the armed PendingIntent by request code 100 and receiver class;
            // Intent matching ignores extras, so the null prayer extra still finds it.
            PendingIntent cancelAthan = PendingIntent.getBroadcast(context, 100, new Intent(context, AthanAlarmReceiver.class).putExtra("prayer", (String) null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(cancelAthan);

            // La pré-annonce est annulée avec l'alarme qu'elle précède.
            PendingIntent cancelPre = PendingIntent.getBroadcast(context, 102, new Intent(context, PreAnnounceReceiver.class).putExtra("prayer", (String) null).putExtra("minutes", 0), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.cancel(cancelPre);

            return null;
        }

        AlarmManager manager = (AlarmManager) context.getSystemService(AlarmManager.class);

        // Example: an offset of 120_000 ms triggers two minutes before the prayer time and logs 2
        // min; the integer division means 90_000 ms logs 1 min.
        long triggerMillis = prayer.getAt().toInstant().toEpochMilli() - clock.offsetMillis();
        if (clock.offsetMillis() != 0) {
            long minutes = clock.offsetMillis() / 60_000L;
            Log.i("DalreVia", "horloge corrigee de " + minutes + " min");
        }

        String prayerName = prayer.getPrayer().name();

        // FLAG_UPDATE_CURRENT replaces the extras of an existing request-code-100 PendingIntent,
        // so the receiver gets this prayer's name and later cancels still match.
        PendingIntent sonnerie = PendingIntent.getBroadcast(context, 100, new Intent(context, AthanAlarmReceiver.class).putExtra("prayer", prayerName), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // PendingIntent « affichage » de l'alarme : il ouvre l'application.
        PendingIntent aPropos = PendingIntent.getActivity(context, 101, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAlarmClock : alarme exacte, affichée dans la barre de statut.
        Object armResult;
        try {
            // armResult becomes a Failure only if setAlarmClock or the log call throws; on success
            // it holds the Log.i return value.
            manager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerMillis, aPropos), sonnerie);
            armResult = Log.i("DalreVia", "alarme armee : " + prayer.getPrayer() + " a " + prayer.getAt());
        } catch (Throwable thrown) {
            armResult = new Failure(thrown);
        }

        Throwable refused = ResultUnwrapper.exceptionOrNull(armResult);
        if (refused != null) {
            try {
                // Repli inexact si l'alarme exacte est refusée.
                Log.w("DalreVia", "alarme exacte refusee, repli inexact : " + refused.getMessage());
                int type = 0;
                // The fallback reuses the same time and operation, so a later cancel with request
                // code 100 removes it too.
                manager.setAndAllowWhileIdle(type, triggerMillis, sonnerie);
                armResult = Log.i("DalreVia", "alarme inexacte armee : " + prayer.getPrayer() + " a " + prayer.getAt());
            } catch (Throwable thrown) {
                armResult = new Failure(thrown);
            }
        }
        Throwable nothingArmed = ResultUnwrapper.exceptionOrNull(armResult);
        if (nothingArmed != null) {
            Log.e("DalreVia", "aucune alarme n a pu etre armee : " + nothingArmed.getMessage());
        }

        // Pré-annonce : 10 minutes par défaut, bornée entre 0 et 30 ; 0 la
        // désactive.
        int minutes = ComposeUtils.coerceIn(raw.getInt("pre_announce_minutes", 10), 0, 30);

        String prayerNameForPre = prayer.getPrayer().name();

        // Request code 102 matches the cancel in the no-prayer branch; the minutes count travels
        // as an extra for the receiver.
        PendingIntent preSonnerie = PendingIntent.getBroadcast(context, 102, new Intent(context, PreAnnounceReceiver.class).putExtra("prayer", prayerNameForPre).putExtra("minutes", minutes), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Toujours annuler l'ancienne pré-annonce d'abord.
        manager.cancel(preSonnerie);

        if (minutes > 0) {
            // Example: 10 minutes moves the trigger back by 600_000 ms; the long factor keeps the
            // product in long arithmetic.
            long preTriggerMillis = triggerMillis - minutes * 60_000L;
            // On n'arme pas une pré-annonce déjà dépassée.
            long nowWall = System.currentTimeMillis();
            // A time equal to the current wall time counts as passed and is skipped.
            if (preTriggerMillis > nowWall) {
                Object preArmResult;
                try {
                    PendingIntent operation = preSonnerie;
                    manager.setExact(0, preTriggerMillis, operation);
                    preArmResult = Unit.INSTANCE;
                } catch (Throwable thrown) {
                    preArmResult = new Failure(thrown);
                }
                if (!(preArmResult instanceof Failure)) {
                    Unit unused = (Unit) preArmResult;
                    Log.i("DalreVia", "pre-annonce armee : " + prayer.getPrayer() + " moins " + minutes + " min");
                }

                Throwable preRefused = ResultUnwrapper.exceptionOrNull(preArmResult);
                if (preRefused != null) {
                    Log.w("DalreVia", "pre-annonce non armee : " + preRefused.getMessage());
                }
            }
        }
        // The prayer is returned even when neither alarm call succeeded, since those failures were
        // only logged.
        return prayer;
    }
}

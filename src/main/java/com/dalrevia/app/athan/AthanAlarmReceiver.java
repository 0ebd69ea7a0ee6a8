/*
 * Handles the alarm broadcast for a prayer. It first arms the next alarm, then starts AthanService
 * with the same "prayer" extra, as a foreground service on API 26 and later. Each step catches its
 * own failure, so a failed re-arm still lets the call play.
 */
package com.dalrevia.app.athan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import unnamed.CurrentMoment;
import unnamed.Moment;
import unnamed.PrayerAlarmScheduler;
import unnamed.Timestamp;

/**
 * Déclenchement de l'Athan : l'alarme reprogramme la suivante avant de lancer
 * le service qui joue l'appel.
 */
public final class AthanAlarmReceiver extends BroadcastReceiver
{
    /**
     * Returns the moment the next alarm is armed for: the current time, shifted by the stored
     * clock offset and read in the system zone, plus 30 seconds.
     */
    public static Moment getNextTriggerTime(final Context context)
    {
        final Context applicationContext = context.getApplicationContext();
        final SharedPreferences prefs = applicationContext.getApplicationContext()
            .getSharedPreferences("dalrevia", Context.MODE_PRIVATE);
        final CurrentMoment zone = CurrentMoment.system();

        final long utcNow = System.currentTimeMillis();
        final long stored = prefs.getLong("clock_offset_millis", 0L);
        // Le décalage mémorisé n'est appliqué que s'il reste dans 366 jours.
        final long maxOffset = 366L * 24L * 60L * 60L * 1000L;
        // The limit is 31,622,400,000 ms. A stored offset of, say, 400 days falls outside it and
        // is treated as 0.
        final long safeOffset = ((-maxOffset <= stored) && (stored <= maxOffset)) ? stored : 0L;

        final Timestamp utcSystemNow = Timestamp.ofEpochMilli(safeOffset + utcNow);
        final Moment systemNow = Moment.ofInstant(utcSystemNow, zone);
        // The 30 seconds are added to the local date-time, and resolveInstant turns that local
        // value back into a Moment in the same zone.
        return systemNow.resolveInstant(systemNow.dateTime.plusSeconds(30L));
    }

    @Override public void onReceive(final Context context, final Intent intent)
    {
        final String prayer = intent.getStringExtra("prayer");
        Log.i("DalreVia", "declenchement recu : " + prayer);

        // La prochaine alarme est reprogrammée avant le lancement du service.
        try {
            PrayerAlarmScheduler.armNextAlarm(context, getNextTriggerTime(context));
        } catch (Throwable t) {
            Log.e("DalreVia", "rearmement impossible : " + t.getMessage());
        }

        try {
            final Intent svc = new Intent(context, AthanService.class)
                .putExtra("prayer", prayer);
            // From API 26, a service started this way must call startForeground soon after it
            // starts; AthanService does so in onStartCommand.
            if (Build.VERSION.SDK_INT >= 26) ContextCompat.startForegroundService(context, svc);
            else context.startService(svc);
        } catch (Throwable t) {
            Log.e("DalreVia", "demarrage du service refuse : " + t.getMessage());
        }
    }
}

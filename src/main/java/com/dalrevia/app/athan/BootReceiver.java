package com.dalrevia.app.athan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.PrayerAlarmScheduler;

/**
 * Reprogramme la prochaine alarme quand le système le signale au récepteur,
 * par exemple après un redémarrage.
 */
public final class BootReceiver extends BroadcastReceiver
{
    @Override public void onReceive(final Context context, final Intent intent)
    {
        Log.i("DalreVia", "reprogrammation apres " + intent.getAction());

        // Any broadcast routed here re-arms the alarm, whatever its action.
        PrayerAlarmScheduler.armNextAlarm(context, null);
    }
}

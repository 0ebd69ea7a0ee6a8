/*
 * Shows the full-screen call for one prayer above the lock screen, with the prayer taken from the
 * "prayer" extra. onCreate sets the window flags and loads the language, strings and iqama delay
 * from PrayerPreferences. It then registers finishReceiver for the app-private ATHAN_FINISHED
 * broadcast and passes all of this to AthanContent. The static screenVisible flag is true between
 * onResume and onPause. dismiss opens MainActivity once and closes this screen. A new intent
 * recreates the activity so that the new prayer is shown.
 */
package com.dalrevia.app.athan;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.dalrevia.app.MainActivity;
import com.dalrevia.prayertimes.Prayer;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

import unnamed.AthanContent;
import unnamed.ClockCorrector;
import unnamed.CurrentMoment;
import unnamed.FinishReceiver;
import unnamed.Language;
import unnamed.Localization;
import unnamed.PrayerPreferences;
import unnamed.StringResources;

/**
 * Écran plein écran affiché quand l'Athan se déclenche. Reste au-dessus de
 * l'écran verrouillé et allume la dalle.
 */
public final class AthanActivity extends ComponentActivity
{
    // Vrai tant que l'écran est au premier plan. Le service consulte cette
    // valeur avant de publier une notification d'alerte : la bannière doit
    // apparaître sur l'écran verrouillé, jamais quand l'appel emplit la dalle.
    public static volatile boolean screenVisible = false;
    /**
     * Set by the first dismiss call, so a second tap cannot start MainActivity twice.
     */
    public final AtomicBoolean launched = new AtomicBoolean(false);

    public final FinishReceiver finishReceiver = new FinishReceiver(this);

    @Override public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // API 27 added activity methods for these two behaviours; older releases use the matching
        // window flags instead.
        if (Build.VERSION.SDK_INT >= 27)
        {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        else
        {
            //noinspection deprecation
            getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Prayer prayer;
        try {
            Intent intent = getIntent();
            String str = (intent != null) ? intent.getStringExtra("prayer") : null;
            // A missing extra becomes an empty name, so valueOf throws and the screen falls back
            // to DHUHR, as it does for any unknown name.
            if (str == null) str = "";
            prayer = Prayer.valueOf(str);
        } catch (Throwable e) {
            prayer = Prayer.DHUHR;
        }
        final Prayer prayerToShow = prayer;

        final PrayerPreferences prayerPrefs = new PrayerPreferences(this);
        final Language lang = prayerPrefs.getLanguage();
        final StringResources strings = Localization.stringsFor(lang);
        // Iqama delay in minutes, 15 when it has never been set.
        final int iqamaMinutes = prayerPrefs.prefs.getInt("iqama_minutes", 15);

        final IntentFilter filter = new IntentFilter("com.dalrevia.app.ATHAN_FINISHED");
        // Not exported: only broadcasts sent from inside the app reach finishReceiver. It is
        // unregistered again in onDestroy.
        ContextCompat.registerReceiver(this, finishReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        final CurrentMoment zone = prayerPrefs.getLocation().zone;
        final ClockCorrector clockCorrector = new ClockCorrector(this);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1282192758, true,
            new AthanContent(prayerToShow, strings, lang, iqamaMinutes,
                clockCorrector, zone, this)));
    }

    @Override public void onPause()
    {
        screenVisible = false;
        super.onPause();
    }

    @Override public void onDestroy()
    {
        try {
            // Unregistering a receiver that was never registered throws, for instance when
            // onCreate failed before this point; that case is ignored so destruction still
            // completes.
            unregisterReceiver(finishReceiver);
        } catch (Throwable ignored) {}
        super.onDestroy();
    }

    public void dismiss()
    {
        if (!launched.compareAndSet(false, true)) return;

        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of stacking a new
        // one above the activities left behind.
        final Intent intent = new Intent(this, MainActivity.class)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override public void onNewIntent(final Intent intent)
    {
        super.onNewIntent(intent);
        // recreate runs onDestroy and onCreate again. Calling setIntent first makes the new
        // onCreate read the prayer from this intent. The receiver is unregistered and then
        // registered anew.
        setIntent(intent);
        recreate();
    }

    @Override public void onResume()
    {
        super.onResume();
        screenVisible = true;

        // L'utilisateur regarde maintenant l'appel : il n'a besoin d'aucune
        // bannière. Si l'alerte a été publiée, elle est retirée dès l'affichage.
        NotificationManagerCompat.from(this).cancel(null, 2);
    }
}

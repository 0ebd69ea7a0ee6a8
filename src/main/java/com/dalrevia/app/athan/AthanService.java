/*
 * Plays the call for one prayer inside a foreground service. onStartCommand parses the prayer and
 * posts a low-importance foreground notification with a stop action. It then tries to open
 * AthanActivity, schedules an AutoStopTask, sets the alarm stream volume, takes transient audio
 * focus and starts a MediaPlayer. A start carrying ACTION_STOP only stops the service. onDestroy
 * undoes what a start left behind: the pending task, notification 2, the player, the audio focus
 * and the saved volume. publishAlert posts the separate high-importance notification 2 only while
 * AthanActivity is not on screen.
 */
package com.dalrevia.app.athan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dalrevia.prayertimes.Prayer;

import unnamed.AthanSound;
import unnamed.AthanSoundCatalog;
import unnamed.AudioFocusListener;
import unnamed.AutoStopTask;
import unnamed.CompletionListener;
import unnamed.Language;
import unnamed.Localization;
import unnamed.PrayerMessages;
import unnamed.PrayerPreferences;
import unnamed.StringResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Joue l'Athan depuis un service au premier plan : tente d'ouvrir l'écran
 * d'appel, règle le volume du flux alarme et lance la lecture.
 */
public final class AthanService extends Service
{
    /**
     * Action of the stop button on both notifications; a start carrying it ends the service
     * instead of playing.
     */
    public static final String ACTION_STOP = "com.dalrevia.app.STOP_ATHAN";
    /**
     * Kept apart from the alert id 2, so cancelling the alert in onDestroy or in AthanActivity
     * leaves the foreground notification alone.
     */
    private static final int FOREGROUND_ID = 1;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioFocusListener focusListener = new AudioFocusListener();
    /**
     * Kept so that the same request can be abandoned on API 26 and later; null when no request is
     * held.
     */
    public AudioFocusRequest focusRequest;
    
    public MediaPlayer player;
    public AutoStopTask autoStopTask;
    /**
     * Alarm stream volume read before it was changed. It stays null when the volume was left as
     * is, so onDestroy restores only a real change.
     */
    public Integer savedVolume;

    /**
     * Publie l'alerte d'appel, sauf si l'écran d'appel est déjà affiché.
     */
    public static void publishAlert(final AthanService service, final Prayer prayer)
    {
        if (AthanActivity.screenVisible)
        {
            Log.i("DalreVia", "ecran affiche : aucune alerte a publier");
            return;
        }
        Log.w("DalreVia", "ecran absent : alerte publiee");

        final NotificationManager nm = service.getSystemService(NotificationManager.class);
        final Language lang = new PrayerPreferences(service).getLanguage();
        final StringResources strings = Localization.stringsFor(lang);

        if (Build.VERSION.SDK_INT >= 26)
        {
            final NotificationManager channelManager =
                service.getSystemService(NotificationManager.class);
            final NotificationChannel channel = new NotificationChannel(
                "athan", strings.title, NotificationManager.IMPORTANCE_HIGH);
            // The channel has no sound of its own; the call is heard only through the MediaPlayer.
            channel.setSound(null, null);
            channelManager.createNotificationChannel(channel);
        }

        // Tapping the alert opens AthanActivity for the same prayer. FLAG_UPDATE_CURRENT replaces
        // the extras of an earlier PendingIntent with request code 0.
        final PendingIntent content = PendingIntent.getActivity(service, 0,
            new Intent(service, AthanActivity.class)
                .putExtra("prayer", prayer.name())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "athan");
        builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm);
        builder.setContentTitle(strings.title);
        builder.setContentText(PrayerMessages.messageFor(prayer, lang));
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setCategory(Notification.CATEGORY_ALARM);
        builder.setContentIntent(content);
        builder.setOngoing(true);
        // Same request code and intent as the stop action in onStartCommand, so both buttons share
        // one PendingIntent.
        final PendingIntent stop = PendingIntent.getService(service, 1,
            new Intent(service, AthanService.class).setAction(ACTION_STOP),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(0, strings.stopLabel, stop);
        final Notification notification = builder.build();
        notification.flags |= Notification.FLAG_HIGH_PRIORITY;
        // Id 2 is the id cancelled by AthanActivity.onResume and by onDestroy.
        nm.notify(2, notification);
    }

    @Override public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        if (Intrinsics.areEqual((intent != null) ? intent.getAction() : null, ACTION_STOP))
        {
            Log.i("DalreVia", "arret demande");
            // stopSelf(startId) stops the service only if no later start has arrived, so a stop
            // tap racing a new alarm does not end the new call.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        Prayer prayer;
        try {
            Intent i = intent;
            String str = (i != null) ? i.getStringExtra("prayer") : null;
            if (str == null) str = "";
            prayer = Prayer.valueOf(str);
        } catch (Throwable e) {
            prayer = Prayer.DHUHR;
        }
        final Prayer prayerToShow = prayer;

        // Static flag set here and cleared again in onDestroy.
        athanPlaying = true;

        final PrayerPreferences prayerPrefs = new PrayerPreferences(this);
        final Language lang = prayerPrefs.getLanguage();
        final StringResources strings = Localization.stringsFor(lang);

        if (Build.VERSION.SDK_INT >= 26)
        {
            final NotificationManager nm = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists keeps that channel and updates only its
            // name and description, so this can run on every start.
            final NotificationChannel channel = new NotificationChannel(
                "athan_ecran", strings.screenChannelName, NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            nm.createNotificationChannel(channel);
        }

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "athan_ecran");
        builder.setSmallIcon(android.R.drawable.ic_lock_idle_alarm);
        builder.setContentTitle(strings.title);
        builder.setContentText(PrayerMessages.messageFor(prayerToShow, lang));
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setCategory(Notification.CATEGORY_ALARM);
        builder.setOngoing(true);
        final PendingIntent stop = PendingIntent.getService(this, 1,
            new Intent(this, AthanService.class).setAction(ACTION_STOP),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(0, strings.stopLabel, stop);
        final Notification notification = builder.build();
        // Called before every return that follows, so the foreground start requested by
        // AthanAlarmReceiver is honoured even when nothing ends up playing.
        startForeground(FOREGROUND_ID, notification);

        Log.i("DalreVia", "service au premier plan pour " + prayerToShow);

        // The extra defaults to false, so the call screen is opened unless a sender sets
        // screen_already_open.
        final boolean alreadyVisible = (intent != null)
            ? intent.getBooleanExtra("screen_already_open", false)
            : false;

        if (!alreadyVisible)
        {
            try {
                // CLEAR_TASK with NEW_TASK replaces any task that already holds AthanActivity, so
                // a single call screen shows the current prayer.
                startActivity(new Intent(this, AthanActivity.class)
                    .putExtra("prayer", prayerToShow.name())
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK));
                Log.i("DalreVia", "startActivity depuis le service : accepte");
            } catch (final Exception e) {
                Log.w("DalreVia",
                    "startActivity depuis le service : refuse \u2014 " + e.getMessage());
            }
        }

        // onDestroy cancels this task, so it cannot run after the service has stopped. A task
        // left by an earlier start is removed first.
        if (autoStopTask != null) handler.removeCallbacks(autoStopTask);
        autoStopTask = new AutoStopTask(1, this, prayerToShow);
        // Runs 1.2 seconds after this start, on the main looper.
        handler.postDelayed(autoStopTask, 1200L);

        // Un lecteur déjà en cours est libéré avant d'en démarrer un nouveau.
        if (player != null)
        {
            try {
                if (player.isPlaying()) player.stop();
            } catch (Throwable ignored) {}
            player.release();
        }
        player = null;
        // The previous focus is abandoned before the new request made below.
        abandonAudioFocus();
        
        final SharedPreferences audioPrefs = getApplicationContext()
            .getSharedPreferences("dalrevia", Context.MODE_PRIVATE);
        final boolean isFajr = (prayerToShow == Prayer.FAJR);

        // Fajr reads its own sound key and defaults to 30 % volume; all other prayers share
        // athan_others and default to 34 %.
        final AthanSound sound = isFajr
            ? AthanSoundCatalog.select(
                audioPrefs.getString("athan_fajr", null), true)
            : AthanSoundCatalog.select(
                audioPrefs.getString("athan_others", null), false);

        final int volumePercent = isFajr
            ? audioPrefs.getInt("volume_fajr", 30)
            : audioPrefs.getInt("volume_others", 34);

        // With no sound selected the service stops at once; onDestroy still cancels the scheduled
        // task and the alert.
        if (sound == null)
        {
            Log.w("DalreVia", "aucun athan configure, rien a jouer");
            stopSelf();
            return START_NOT_STICKY;
        }

        final AudioAttributes attrs = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();

        // Le flux alarme est porté au pourcentage réglé ; l'ancien volume est
        // gardé pour être rendu à l'arrêt. Le lecteur est ensuite créé avec la
        // session que le gestionnaire a désignée.
        final AudioManager focusManager = getSystemService(AudioManager.class);
        
        try {
            final int max = focusManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            // The percentage is clamped to 0–100 and scaled to the stream's steps, and any
            // positive percentage gives at least step 1. With max 7, 34 % gives round(238 / 100.0)
            // = 2. 5 % gives round(0.35) = 0, which is raised to 1. 0 % or less gives 0.
            final int target = (volumePercent <= 0) ? 0
                : RangesKt.coerceIn(
                    Math.round(RangesKt.coerceIn(volumePercent, 0, 100)
                        * max / 100.0f),
                    1, max);
            final int current = focusManager.getStreamVolume(AudioManager.STREAM_ALARM);
            // The volume is written, and the old value saved, only when the two differ, so an
            // unchanged stream is not restored later.
            if (current != target)
            {
                savedVolume = current;
                focusManager.setStreamVolume(AudioManager.STREAM_ALARM, target, 0);
                Log.i("DalreVia",
                    "volume alarme regle : " + current + " -> " + target
                        + " (sur " + max + ", pour " + volumePercent + "%)");
            }
        } catch (final Throwable t) {
            Log.w("DalreVia", "volume alarme non modifiable : " + t.getMessage());
        }

        final boolean granted;
        if (Build.VERSION.SDK_INT >= 26)
        {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attrs)
                .build();
            // Transient gain. The result is only logged, and playback starts whether or not focus
            // was granted.
            granted = focusManager.requestAudioFocus(focusRequest)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        else
        {
            // Before API 26 the request is tied to the listener and the alarm stream, and
            // abandonAudioFocus releases it through the same listener.
            granted = focusManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        Log.i("DalreVia", "audio focus : " + (granted ? "accorde" : "refuse"));

        final int sessionId = focusManager.generateAudioSessionId();
        // The player uses the alarm attributes and a fresh session id. create returns null when
        // the sound cannot be prepared, which is handled just below.
        player = MediaPlayer.create(this, sound.resId, attrs, sessionId);
        if (player == null)
        {
            Log.e("DalreVia", "lecture impossible");
            stopSelf();
            return START_NOT_STICKY;
        }
        // Full player gain, so loudness follows the alarm stream volume set above.
        player.setVolume(1.0f, 1.0f);
        player.setOnCompletionListener(new CompletionListener(1, this));
        player.start();
        // Not sticky: after the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Override public void onDestroy()
    {
        athanPlaying = false;
        if (autoStopTask != null) handler.removeCallbacks(autoStopTask);
        autoStopTask = null;
        final NotificationManager nm =
            getSystemService(NotificationManager.class);

        // Removes the alert posted by publishAlert; the foreground notification goes away with the
        // service.
        nm.cancel(2);
        if (player != null)
        {
            try { if (player.isPlaying()) player.stop(); } catch (Throwable ignored) {}
            player.release();
            
        }
        player = null;

        abandonAudioFocus();
        
        // Le volume d'origine est rendu s'il a été modifié.
        if (savedVolume != null)
        {
            final int back = savedVolume;
            // Cleared before the call so that the restore happens once. A failure is ignored and
            // leaves the stream at the call's level.
            savedVolume = null;
            try {
                getSystemService(AudioManager.class)
                    .setStreamVolume(AudioManager.STREAM_ALARM, back, 0);
                Log.i("DalreVia",
                    "volume alarme rendu : " + back);
            } catch (final Throwable t) {}
        }

        Log.i("DalreVia", "service arrete, focus rendu");
        super.onDestroy();
    }

    @Override public IBinder onBind(final Intent intent) { return null; }

    public void abandonAudioFocus()
    {
        final AudioManager am = getSystemService(AudioManager.class);
        if (Build.VERSION.SDK_INT >= 26)
        {
            // Nothing is abandoned when no request was made, for example after a start that
            // returned before asking for focus.
            if (focusRequest != null) am.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
        else
        {
            am.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Volatile, so a read from any thread sees the last value written by onStartCommand or
     * onDestroy.
     */
    public static volatile boolean athanPlaying = false;
}

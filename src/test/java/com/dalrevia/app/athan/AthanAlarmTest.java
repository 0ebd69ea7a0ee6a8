/*
 * Drives the athan alarm end to end under Robolectric: a broadcast to the alarm receiver, the
 * service that the receiver starts, and that service's playback, volume and notifications.
 * fireAlarm sends the broadcast, captures the intent of the started service and starts
 * AthanService by hand with that intent. advance then moves the main looper's clock so timed work
 * runs. The shared state is the alarm stream volume, set to 5 before each test, and the static
 * flags AthanActivity.screenVisible and AthanService.athanPlaying. Tests check what the service
 * changes and then what it puts back when it is done.
 */
package com.dalrevia.app.athan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.PrayerAlarmSchedulerTest;

@RunWith(RobolectricTestRunner.class)
public class AthanAlarmTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        // Every media source reports a duration of 4000 ms, so advance(4000) below reaches the end
        // of the athan.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Baseline volume of 5. The service raises the alarm stream while it plays, and tests
        // check that it goes back to 5 afterwards.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
        // No athan screen is shown in these tests (another test class may have left one resumed).
        AthanActivity.screenVisible = false;
    }

    /** The athan alarm fires for ASR; the system then starts the service the receiver asked for. */
    private ServiceController<AthanService> fireAlarm(String prayer) {
        // An explicit broadcast to the receiver. Idling the main looper runs its onReceive.
        app.sendBroadcast(new Intent(app, AthanAlarmReceiver.class).putExtra("prayer", prayer));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the start request but does not create the service, so the test
        // builds the service itself from the same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(prayer, started.getStringExtra("prayer"));
        // Creates the service and delivers one start command with flags 0 and startId 1.
        return Robolectric.buildService(AthanService.class, started).create().startCommand(0, 1);
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void alarmRearmsPlaysTheChosenAthanAndCleansUpAtTheEnd() {
        // 15:06Z is 16:06 in Casablanca, the Asr time, with a sound chosen for prayers other than
        // Fajr.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T15:06:00Z").putString("athan_others", "athan_makkah").commit();
        AthanService service = fireAlarm("ASR").get();
        // Re-armed for the prayer after this one.
        assertEquals(Instant.parse("2026-12-16T17:29:00Z").toEpochMilli(),
                app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime());

        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("athan_ecran", foreground.getChannelId());
        assertEquals(1, foreground.actions.length);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // No volume is stored, so this is the level expected by default: 34 percent of the stream
        // maximum, rounded, and never below 1. For example, a maximum of 7 gives 2.38, which
        // rounds to 2.
        assertEquals(Math.max(1, Math.round(34 * max / 100f)), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertTrue(service.player.isPlaying());
        assertTrue(AthanService.athanPlaying);

        // The athan screen did not come up: the alert follows after 1.2 s.
        assertNull(shadowOf(notifications).getNotification(2));
        advance(1200);
        assertNotNull(shadowOf(notifications).getNotification(2));

        // Reaches the 4000 ms duration set in setUp, so playback completes.
        advance(4000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Index 0 is the alarm broadcast sent by fireAlarm, so the finished broadcast comes
        // second.
        assertEquals("com.dalrevia.app.ATHAN_FINISHED", shadowOf(app).getBroadcastIntents().get(1).getAction());
        // stopSelf only sets a flag on the shadow, so the test runs onDestroy itself to check the
        // cleanup.
        service.onDestroy();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertNull(shadowOf(notifications).getNotification(2));
        assertFalse(AthanService.athanPlaying);
    }

    @Test
    public void withoutAChosenSoundTheServiceStopsBeforeTouchingTheVolume() {
        // 05:00 local is before Fajr, and no Fajr sound is stored. Only the sound for other
        // prayers is set.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T04:00:00Z").putString("athan_others", "athan_makkah").commit();
        AthanService service = fireAlarm("FAJR").get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.player);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    @Test
    public void fajrUsesItsOwnSoundAndVolumeAndStopEndsTheService() {
        // 05:54Z is 06:54 local, the Fajr time. A Fajr volume of 100 sets the alarm stream to its
        // maximum.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T05:54:00Z").putString("athan_fajr", "athan_fajr_makkah")
                .putInt("volume_fajr", 100).commit();
        ServiceController<AthanService> controller = fireAlarm("FAJR");
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertTrue(controller.get().player.isPlaying());
        // A second start command on the same service, with startId 2, carries the stop action.
        controller.withIntent(new Intent(app, AthanService.class).setAction(AthanService.ACTION_STOP)).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void notificationTextsFollowTheStoredLanguage() {
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T15:06:00Z").commit();
        // Text of the first notification, in the default language.
        CharSequence english = shadowOf(fireAlarm("ASR").get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
        app.getSharedPreferences("dalrevia", 0).edit().putString("language", "ARABIC").commit();
        // A second alarm, with a new service, after switching the stored language.
        Notification arabic = shadowOf(fireAlarm("ASR").get()).getLastForegroundNotification();
        assertNotEquals(english, arabic.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The text must contain a character from the Arabic Unicode block.
        assertTrue(arabic.extras.getCharSequence(Notification.EXTRA_TEXT).toString().matches(".*[\\u0600-\\u06FF].*"));
    }
}

/*
 * Checks PrayerAlarmScheduler.armNextAlarm against the shadow AlarmManager. The main alarm is read
 * as the next alarm clock, and pre-announce alarms are picked out as RTC_WAKEUP alarms whose
 * intent has a minutes extra. casablancaAt is public and static because the athan and settings
 * tests use it too. It sets the device clock and returns an uncommitted editor that already holds
 * a Casablanca setup, so callers can add keys before commit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.prayertimes.Prayer;
import com.dalrevia.prayertimes.UpcomingPrayer;

import java.time.Instant;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PrayerAlarmSchedulerTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    /** Casablanca as the app saves it after setup, and the device clock at the given instant. */
    public static SharedPreferences.Editor casablancaAt(Application app, String instant) {
        // Moves Robolectric's wall clock, which the scheduler reads as now.
        SystemClock.setCurrentTimeMillis(Instant.parse(instant).toEpochMilli());
        return app.getSharedPreferences("dalrevia", 0).edit()
                .putString("city", "Casablanca").putString("country", "MA")
                .putFloat("lat", 33.5883f).putFloat("lng", -7.6114f)
                .putString("zone", "Africa/Casablanca").putString("method", "MOROCCO");
    }

    private Instant alarmClock() {
        return Instant.ofEpochMilli(alarms.getNextAlarmClock().getTriggerTime());
    }

    private List<ShadowAlarmManager.ScheduledAlarm> preAnnounces() {
        // Only pre-announce alarms carry a minutes extra. The filter keeps them apart from the
        // alarm-clock entry.
        return shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> alarm.operation != null && alarm.getType() == AlarmManager.RTC_WAKEUP
                        && shadowOf(alarm.operation).getSavedIntent().hasExtra("minutes"))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void armsTheNextPrayerAndItsPreAnnounce() {
        casablancaAt(app, "2026-12-16T14:00:00Z").commit();
        UpcomingPrayer armed = PrayerAlarmScheduler.armNextAlarm(app, null);
        assertEquals(Prayer.ASR, armed.getPrayer());
        // The Asr alarm at 16:06 local.
        assertEquals(Instant.parse("2026-12-16T15:06:00Z"), alarmClock());
        List<ShadowAlarmManager.ScheduledAlarm> pre = preAnnounces();
        assertEquals(1, pre.size());
        // 14:56Z is 10 minutes before Asr, with no pre-announce minutes stored.
        assertEquals(Instant.parse("2026-12-16T14:56:00Z").toEpochMilli(), pre.get(0).getTriggerAtMs());
        assertEquals("ASR", shadowOf(pre.get(0).operation).getSavedIntent().getStringExtra("prayer"));
    }

    @Test
    public void disabledPrayersAreSkippedAndNoneEnabledCancelsBoth() {
        // With Asr disabled, the alarm skips to Maghrib, at 18:29 local (17:29Z).
        casablancaAt(app, "2026-12-16T14:00:00Z").putBoolean("enabled_ASR", false).commit();
        assertEquals(Prayer.MAGHRIB, PrayerAlarmScheduler.armNextAlarm(app, null).getPrayer());
        assertEquals(Instant.parse("2026-12-16T17:29:00Z"), alarmClock());

        SharedPreferences.Editor all = casablancaAt(app, "2026-12-16T14:00:00Z");
        for (Prayer prayer : Prayer.getEntries()) all.putBoolean("enabled_" + prayer.name(), false);
        all.commit();
        // With every prayer disabled, nothing is armed. Both the alarm clock and the pre-announce
        // are cancelled, and null is returned.
        assertNull(PrayerAlarmScheduler.armNextAlarm(app, null));
        assertNull(alarms.getNextAlarmClock());
        assertTrue(preAnnounces().isEmpty());
    }

    @Test
    public void aClockOffsetArmsEarlierInDeviceTime() {
        // A stored offset of 120000 ms, which is 2 minutes, with pre-announce turned off by 0
        // minutes.
        casablancaAt(app, "2026-12-16T14:00:00Z").putLong("clock_offset_millis", 120_000L)
                .putInt("pre_announce_minutes", 0).commit();
        PrayerAlarmScheduler.armNextAlarm(app, null);
        // 15:06Z minus 2 minutes gives 15:04Z in device time. With 0 minutes, no pre-announce
        // alarm is set.
        assertEquals(Instant.parse("2026-12-16T15:04:00Z"), alarmClock());
        assertTrue(preAnnounces().isEmpty());
    }
}

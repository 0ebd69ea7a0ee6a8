/*
 * Checks two receivers. PreAnnounceReceiver shows a banner in an overlay window through the
 * WindowManager, only when drawing overlays is allowed, and removes it within 30 seconds. A
 * boot-completed broadcast re-arms the next prayer alarm. The overlay tests read the views that
 * the shadow window manager holds. collect walks the banner's views and gathers their texts in
 * display order.
 */
package com.dalrevia.app.athan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.PrayerAlarmSchedulerTest;

@RunWith(RobolectricTestRunner.class)
public class PreAnnounceAndBootTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final WindowManager windows = app.getSystemService(WindowManager.class);

    private void preAnnounce() {
        // Pre-announce for Asr, 10 minutes ahead.
        app.sendBroadcast(new Intent(app, PreAnnounceReceiver.class).putExtra("prayer", "ASR").putExtra("minutes", 10));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and parent before children, so the texts come out in layout order. The asserts
     * below rely on that order for get(0) and get(1).
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void preAnnounceShowsABannerWithTheOverlayPermissionThenRemovesIt() {
        ShadowSettings.setCanDrawOverlays(true);
        preAnnounce();
        // A single overlay view is added for the banner.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
        List<String> texts = new ArrayList<>();
        collect(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().get(0), texts);
        assertEquals("Asr", texts.get(0));
        // The second text carries the number of minutes.
        assertTrue(texts.get(1), texts.get(1).contains("10"));
        // After 30 seconds of looper time the banner has been taken out of the window manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().isEmpty());
    }

    @Test
    public void theBannerIsLaidOutRightToLeftInArabic() {
        ShadowSettings.setCanDrawOverlays(true);
        app.getSharedPreferences("dalrevia", 0).edit().putString("language", "ARABIC").commit();
        preAnnounce();
        // The root view's first child is the banner card, which takes the RTL direction from the
        // Arabic language.
        View card = ((ViewGroup) ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().get(0)).getChildAt(0);
        assertEquals(View.LAYOUT_DIRECTION_RTL, card.getLayoutDirection());
    }

    @Test
    public void preAnnounceWithoutTheOverlayPermissionShowsNothing() {
        ShadowSettings.setCanDrawOverlays(false);
        preAnnounce();
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().isEmpty());
    }

    @Test
    public void bootRearmsTheNextAlarm() {
        // The device clock is at 14:00Z, so the next prayer after boot is Asr at 15:06Z (16:06
        // local).
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T14:00:00Z").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Instant.parse("2026-12-16T15:06:00Z").toEpochMilli(),
                app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime());
    }
}

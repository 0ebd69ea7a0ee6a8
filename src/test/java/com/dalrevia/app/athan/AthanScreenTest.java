/*
 * Opens the athan screen for Asr in a 960x540 dp window and reads its rendered texts. It then
 * checks the two ways the screen closes: the centre key, which also starts MainActivity, and the
 * ATHAN_FINISHED broadcast. The first test sets AthanService.athanPlaying to true and clears it at
 * the end, so that no other test sees it set.
 */
package com.dalrevia.app.athan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.app.ComposeDispatcherReset;
import com.dalrevia.app.Launch;
import com.dalrevia.app.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PrayerAlarmSchedulerTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class AthanScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void startComposeDispatcherAfresh() throws ReflectiveOperationException {
        // Each test starts with a fresh Compose dispatcher. The reset works by reflection, which
        // is why it may throw.
        ComposeDispatcherReset.reset();
    }

    private AthanActivity open() {
        // Clock at Asr (16:06 local), with a stored iqama delay of 12 minutes that the screen is
        // expected to show.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T15:06:00Z").putInt("iqama_minutes", 12).commit();
        AthanActivity activity = Robolectric.buildActivity(AthanActivity.class,
                new Intent(app, AthanActivity.class).putExtra("prayer", "ASR")).setup().get();
        // Lets 500 ms of main-looper time pass so the screen has rendered its texts before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void showsTheCalledPrayerAndCloseOpensTheMainScreen() {
        // The athan plays on, as when the alarm brings the screen up: only the key closes it.
        AthanService.athanPlaying = true;
        AthanActivity activity = open();
        List<String> texts = new ArrayList<>();
        Launch.collectTexts(activity.getWindow().getDecorView(), texts);
        // The Asr time in Casablanca local time.
        assertTrue(texts.toString(), texts.contains("16:06"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Asr")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("12")));
        assertTrue(AthanActivity.screenVisible);

        // A full press, down then up, of the centre key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Clears the static flag so later tests do not see a playing athan.
        AthanService.athanPlaying = false;
    }

    @Test
    public void theEndOfTheAthanClosesTheScreen() {
        AthanActivity activity = open();
        // The finish broadcast is limited to the app's own package, as sent by the service.
        app.sendBroadcast(new Intent("com.dalrevia.app.ATHAN_FINISHED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

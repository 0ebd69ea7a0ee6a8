/*
 * Robolectric tests of the main activity's screens. Each test stores a clock and preferences,
 * builds MainActivity, lets the main looper run, and asserts on texts read from the Compose
 * semantics tree through Launch.collectTexts. The before-hook resets Compose's UI dispatcher, so a
 * dispatch left pending by an earlier test in the same sandbox does not stall this one. Remote
 * navigation goes through press, which also draws the window, and leaveAndComeBack takes the
 * activity through stop and resume. The tests cover the prayer panel, right-to-left layout, the
 * first-run steps, the permission card, the settings screen and the Fajr athan picker, checking
 * both texts and stored preferences.
 */
package com.dalrevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.prayertimes.Prayer;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import unnamed.Language;
import unnamed.PrayerAlarmSchedulerTest;
import unnamed.PrayerNames;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class MainActivityTest {
    @Before
    public void startComposeDispatcherAfresh() throws ReflectiveOperationException {
        // This must run before the activity is built, since the first recomposition already
        // depends on the dispatcher.
        com.dalrevia.app.ComposeDispatcherReset.reset();
    }

    /**
     * Preferences are read and written through this context, the same one MainActivity sees.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private static List<String> texts(MainActivity activity) {
        // Every read advances the looper by half a second so that recomposition and effects apply;
        // an assertion that calls texts twice therefore moves the clock by a full second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = new ArrayList<>();
        Launch.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private MainActivity startAt(String instant, String extra) {
        // The helper's editor is chained: onboarding_done set to true makes the activity open on
        // the prayer panel rather than the setup steps, and the language is stored by its enum
        // name.
        PrayerAlarmSchedulerTest.casablancaAt(app, instant).putBoolean("onboarding_done", true)
                .putString("language", extra).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTodaysPanelAndFollowsTheClockToTheNextPrayer() {
        MainActivity activity = startAt("2026-12-16T13:00:00Z", "ENGLISH");
        List<String> texts = texts(activity);
        // 13:00 UTC shown as 14:00 means the stored zone is one hour ahead of UTC at that instant.
        assertTrue(texts.toString(), texts.contains("14:00"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("CASABLANCA, MOROCCO")));
        // The Hijri date must start with its Latin form and also contain the Arabic month name.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("7 Rajab 1448") && t.contains("رجب")));
        int next = texts.indexOf("NEXT PRAYER");
        // The next prayer is the text right after the heading in semantics order: at 14:00 local,
        // Dhuhr (13:31) has passed and Asr (16:06) is next.
        assertEquals(texts.toString(), "Asr", texts.get(next + 1));
        assertTrue(texts.toString(), texts.containsAll(List.of("Fajr", "06:54", "Dhuhr", "13:31", "Asr", "16:06", "Maghrib", "18:29", "Isha", "19:48")));

        // The device clock passes Asr: the minute tick moves the next prayer to Maghrib.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T15:07:00Z").toEpochMilli());
        // 15:07 UTC is 16:07 local, one minute after Asr; two minutes of looper time make sure at
        // least one minute tick runs after the jump, so Maghrib (18:29) becomes next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        texts = texts(activity);
        assertEquals(texts.toString(), "Maghrib", texts.get(texts.indexOf("NEXT PRAYER") + 1));
    }

    /** Left edge, in the window, of the first node showing exactly this text. */
    private static float leftOf(MainActivity activity, String text) {
        // Bounds are taken in root coordinates, so nodes under the same root can be compared
        // directly.
        View root = activity.getWindow().getDecorView();
        List<SemanticsNode> nodes = new ArrayList<>();
        collectNodes(root, nodes);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> value = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Only the first part of a node's text is compared, and it must match exactly.
            if (value != null && !value.isEmpty() && value.get(0).getText().equals(text)) {
                return node.getBoundsInRoot().getLeft();
            }
        }
        // Fails the calling test rather than returning a position that means nothing.
        throw new AssertionError("no node shows " + text);
    }

    private static void collectNodes(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            // With an explicit stack the last child is popped first, so siblings come out in
            // reverse order; leftOf only needs some node with the text, so this order does not
            // matter there.
            List<SemanticsNode> stack = new ArrayList<>(List.of(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode()));
            while (!stack.isEmpty()) {
                SemanticsNode node = stack.remove(stack.size() - 1);
                out.add(node);
                stack.addAll(node.getChildren());
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectNodes(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void arabicTextsAreLaidOutRightToLeft() {
        MainActivity activity = startAt("2026-12-16T13:00:00Z", "ARABIC");
        List<String> texts = texts(activity);
        String fajr = PrayerNames.displayName(Prayer.FAJR, Language.ARABIC);
        String isha = PrayerNames.displayName(Prayer.ISHA, Language.ARABIC);
        assertTrue(texts.toString(), texts.contains(fajr) && texts.contains(isha));
        // Fajr comes before Isha in the list, so its left edge lying further right than Isha's
        // shows the rows run right to left.
        assertTrue(leftOf(activity, fajr) > leftOf(activity, isha));
    }

    @Test
    public void coordinatesWithoutTimesShowTheUnavailableMessage() {
        // A high-Arctic location in midsummer, where the sun does not set, overrides the helper's
        // location, so not every prayer time can be computed.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-06-21T12:00:00Z").putBoolean("onboarding_done", true)
                .putFloat("lat", 78.22f).putFloat("lng", 15.65f).putString("zone", "Arctic/Longyearbyen").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = texts(activity);
        // The panel must show the localized unavailable message instead of times.
        assertTrue(texts.toString(), texts.contains(unnamed.Localization.stringsFor(unnamed.Language.ENGLISH).unavailable));
    }

    private static void press(MainActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // A second of looper time lets the key's effects and any animation settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn as on the TV: Compose lays out what changed when it draws, and the remote moves by it.
        View root = activity.getWindow().getDecorView();
        // Drawing into a throwaway bitmap makes Compose measure and place what changed; focus
        // search for the next key uses those positions, so a later press would otherwise act on an
        // outdated layout.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void firstRunWalksTheSetupStepsToThePrayerPanel() {
        // No preferences are stored, so the first setup screen appears; the asserted English
        // strings show that English is used when no language is stored.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T13:00:00Z").toEpochMilli());
        // With the permission granted, goToNextStep skips the permission step, so the second OK
        // leads from location to the sound card.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        unnamed.StringResources strings = unnamed.Localization.stringsFor(Language.ENGLISH);
        assertTrue(texts(activity).contains(strings.appStartLabel));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).contains(strings.locationHeading));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).toString(), texts(activity).contains(strings.settingsToggleLabel));
        // The athan test plays to its end: the card is back on its test label, Continue has the focus.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Right moves focus to the test pill, and OK starts playback, which flips its label to the
        // toggled text.
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).toString(), texts(activity).contains(strings.settingsToggledLabel));
        // The press's second and the two half-second reads put playback at about 2 s; four more
        // seconds bring it to 6 s, past the 4000 ms end, so the label returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(texts(activity).toString(), texts(activity).contains(strings.settingsToggleLabel));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Two more OK presses complete the remaining steps and reach the panel with its NEXT
        // PRAYER heading.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(activity).toString(), texts(activity).contains("NEXT PRAYER"));
        // The flow stores onboarding_done, so the next start opens on the panel.
        assertTrue(app.getSharedPreferences("dalrevia", 0).getBoolean("onboarding_done", false));
        // The athan that the sound step played is the one stored.
        assertEquals("athan_makkah", app.getSharedPreferences("dalrevia", 0).getString("athan_others", null));
    }

    /** The user spends a moment in another app (the system settings) and comes back. */
    private static void leaveAndComeBack(ActivityController<MainActivity> controller) {
        // resume runs again after a second in the stopped state, which lets the app react to a
        // permission changed in between.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().start().resume();
    }

    @Test
    public void thePermissionCardInvitesThenSaysNotYetThenGranted() {
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-16T13:00:00Z").toEpochMilli());
        // With the permission refused, the second OK reaches the permission card instead of the
        // sound step.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        unnamed.StringResources strings = unnamed.Localization.stringsFor(Language.ENGLISH);
        press(controller.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        press(controller.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains(strings.dayCardMessage));
        // Allow opens the system settings; the user comes back without the permission, then with it.
        press(controller.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        leaveAndComeBack(controller);
        // Coming back without the permission switches the card to its alternate message.
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains(strings.dayCardAlternateMessage));
        ShadowSettings.setCanDrawOverlays(true);
        leaveAndComeBack(controller);
        // Coming back with the permission granted shows the third message.
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains(strings.dayCardSingleMessage));
    }

    @Test
    public void theOverlayStepComesOnlyWhenThePermissionIsMissingAndWasNotAskedYet() {
        // The step logic is called directly with a fresh state and no UI; the first argument is
        // the permission state under test, and LIEU is the step being left.
        unnamed.PrayerSettingsRepository repository = new unnamed.PrayerSettingsRepository(app);
        androidx.compose.runtime.MutableState<Object> step = unnamed.StateFactory.mutableStateOf(null);
        unnamed.PrayerScreenKt.goToNextStep(false, repository, step, unnamed.PrayerKind.LIEU);
        // Permission missing and not asked yet: AUTORISATION comes next.
        assertEquals(unnamed.PrayerKind.AUTORISATION, step.getValue());
        unnamed.PrayerScreenKt.goToNextStep(true, repository, step, unnamed.PrayerKind.LIEU);
        // Permission granted: SON follows directly.
        assertEquals(unnamed.PrayerKind.SON, step.getValue());
        app.getSharedPreferences("dalrevia", 0).edit().putBoolean("overlay_asked", true).commit();
        unnamed.PrayerScreenKt.goToNextStep(false, repository, step, unnamed.PrayerKind.LIEU);
        // Once overlay_asked is stored, a missing permission no longer brings back the permission
        // step.
        assertEquals(unnamed.PrayerKind.SON, step.getValue());
    }

    @Test
    public void theRemotesOkOpensTheSettings() {
        MainActivity done = startAt("2026-12-16T13:00:00Z", "ENGLISH");
        // This first read only lets the panel settle for half a second before the press; its
        // result is replaced below.
        List<String> texts = texts(done);
        done.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        done.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        texts = texts(done);
        // OK on the panel must open the settings screen, whose title is checked in English.
        assertTrue(texts.toString(), texts.contains(unnamed.Localization.stringsFor(unnamed.Language.ENGLISH).settingsTitle));
    }

    @Test
    public void aTimeSetInTheSettingsShowsOnThePanelAtOnce() {
        MainActivity activity = startAt("2026-12-16T13:00:00Z", "ENGLISH");
        // OK opens the settings; the manual time of 14:10 local on the same day is then stored
        // through ClockCorrector directly.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        new unnamed.ClockCorrector(app).setManualTime(unnamed.CurrentMoment.parse("Africa/Casablanca"),
                java.time.LocalDate.of(2026, 12, 16), java.time.LocalTime.of(14, 10));
        press(activity, KeyEvent.KEYCODE_BACK);
        // After Back, the panel must show 14:10 within the 1.5 s of looper time that press and
        // texts add, well before the next minute tick.
        assertTrue(texts(activity).toString(), texts(activity).contains("14:10"));
    }

    @Test
    public void theNoAthanRowOfTheFajrPickerStoresNoAthan() {
        // A Fajr athan is stored first, so that its removal can be observed.
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T13:00:00Z").putBoolean("onboarding_done", true)
                .putString("athan_fajr", "athan_fajr_makkah").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Ten presses down and an OK open the Fajr picker; an up and an OK then choose its
        // no-athan row.
        for (int row = 0; row < 10; row++) press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // No athan must be stored as an absent key, not as an empty value.
        assertFalse(app.getSharedPreferences("dalrevia", 0).contains("athan_fajr"));
    }
}

/*
 * Drives the setup cards in a Robolectric activity the way the TV remote would. Each test composes
 * a card inside drawPrayerTimes' step frame through showInSetupFrame, sends key presses with press
 * and checks the order of actions recorded in calls, along with the texts on screen. Callbacks
 * built by record share the calls list, so assertions compare the exact sequence in which pills
 * fired. idle must follow every state change or key event, since it both advances the main looper
 * and draws the window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The setup cards are driven with the remote: D-pad to move, OK to press a pill, Back to go back. */
@RunWith(RobolectricTestRunner.class)
public class SetupCardsTest {
    @Before
    public void startComposeDispatcherAfresh() throws ReflectiveOperationException {
        com.dalrevia.app.ComposeDispatcherReset.reset();
    }

    /**
     * Shared log: each callback from record appends its name here in firing order, and tests clear
     * it between rounds.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity and an empty
     * log.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    /**
     * A Kotlin function type must return Unit, so the callback logs its name and hands back
     * Unit.INSTANCE.
     */
    private ActionCallback record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void soundCardPillsAnswerTheRemoteAndBackLeavesTheStep() {
        StringResources strings = Localization.stringsFor(Language.FRENCH);
        Function2<Composer, Integer, Unit> card = (composer, changed) -> {
            // The three pills run continue, test and choose in that order; the trailing 0 passes
            // no changed flags.
            PrayerCardsKt.drawSettingsRow(strings, record("continue"), record("test"), record("choose"), composer, 0);
            return Unit.INSTANCE;
        };
        showInSetupFrame(PrayerKind.SON, card);
        // Composition must run before texts() can see the label.
        idle();
        assertTrue(texts().contains(strings.settingsToggleLabel));

        // The first pill has the focus: OK presses it, on release.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(List.of("continue"), calls);
        // The test pill starts the athan test and becomes its stop pill; the message follows.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // ENTER presses the focused pill as DPAD_CENTER does, so "test" follows "continue".
        press(KeyEvent.KEYCODE_ENTER);
        assertEquals(List.of("continue", "test"), calls);
        assertTrue(texts().contains(strings.settingsToggledLabel));
        assertTrue(texts().contains(strings.settingsToggledMessage));

        // Back reaches the frame's callback from showInSetupFrame, not the card's, so "back" lands
        // after both pill actions.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(List.of("continue", "test", "back"), calls);
    }

    /** A card handed a new second action, its other inputs the same, runs the new one on its second pill. */
    @Test
    public void theSecondPillRunsTheLastActionHandedIn() {
        StringResources strings = Localization.stringsFor(Language.FRENCH);
        ActionCallback first = record("first");
        ActionCallback third = record("third");
        MutableState<Boolean> details = StateFactory.mutableStateOf(true);
        MutableState<ActionCallback> second = StateFactory.mutableStateOf(record("old"));
        Function2<Composer, Integer, Unit> card = (composer, changed) -> {
            // Separate group keys 1 and 2 keep the two cards' slots apart, so switching details
            // replaces the card instead of reusing the other's remembered state.
            composer.startReplaceGroup(details.getValue() ? 1 : 2);
            if (details.getValue()) {
                PrayerCardsKt.drawPrayerDetails(strings, "Oslo", "Norway", "Europe/Oslo", first, second.getValue(), composer, 0);
            } else {
                PrayerCardsKt.drawSettingsRow(strings, first, second.getValue(), third, composer, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        };
        showInSetupFrame(PrayerKind.LIEU, card);
        for (boolean detailsCard : new boolean[] {true, false}) {
            details.setValue(detailsCard);
            // The card first composes with an "old" action, then only the second action changes at
            // the swap. For example, in the round where detailsCard is true, DPAD_RIGHT then
            // CENTER must log exactly ["new"].
            second.setValue(record("old"));
            idle();
            second.setValue(record("new"));
            idle();
            // The earlier rounds' presses are dropped, so only this press is checked.
            calls.clear();
            press(KeyEvent.KEYCODE_DPAD_RIGHT);
            press(KeyEvent.KEYCODE_DPAD_CENTER);
            // The message names the card that kept a stale action.
            assertEquals(detailsCard ? "location card" : "sound card", List.of("new"), calls);
        }
    }

    /** Shows card as the setup screen does, in the frame of the given step; Back records "back". */
    private void showInSetupFrame(PrayerKind step, Function2<Composer, Integer, Unit> card) {
        // Wraps the card as a composable lambda so drawPrayerTimes can invoke it as its slot; keys
        // 1 and 2 keep the two wrappers distinct.
        Function2 slot = ComposableLambdaKt.composableLambdaInstance(1, true, card);
        Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
            PrayerCardsKt.drawPrayerTimes(step, record("back"), slot, composer, 0);
            return Unit.INSTANCE;
        };
        // composableLambdaInstance does not return the typed Function2, so the cast goes through
        // wildcards.
        @SuppressWarnings("unchecked")
        Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
                ComposableLambdaKt.composableLambdaInstance(2, true, screen);
        ComponentActivityKt.setContent(activity, null, content);
    }

    /**
     * Settling after key-down lets focus and pressed state apply before the key-up is sent.
     */
    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    private void idle() {
        // Runs the main looper's tasks due within the next 500 ms of the Robolectric clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Drawn as on the TV: Compose lays out what changed when it draws, and the remote moves by it.
        View root = activity.getWindow().getDecorView();
        // The bitmap is thrown away; the draw only triggers layout. The decor view must already
        // have a non-zero size, since createBitmap rejects zero.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        // Gathers texts from the whole window's view tree, not just the card.
        com.dalrevia.app.Launch.collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }
}

/*
 * Drives one simulated start of the app under Robolectric. start first replays what the
 * application logged while Robolectric created it, then sends later log output straight to
 * standard output. It then applies setUp's clock, preferences, overlay permission and media
 * length, and hands control to the mode helper named by the start property. Each helper sends the
 * system event, runs the main looper with idle or advance so posted work and timers fire, and
 * prints what the alarm, notification, window and activity shadows then hold. screen, collectTexts
 * and texts turn views into printed strings and PNG files; setUp, put, idle, advance, screen and
 * collectTexts are static so other test code can reuse them.
 */
package com.dalrevia.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.app.athan.AthanAlarmReceiver;
import com.dalrevia.app.athan.AthanService;
import com.dalrevia.app.athan.BootReceiver;
import com.dalrevia.app.athan.PreAnnounceReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The start command: Robolectric is this app's host. Run as
 * {@code mvn -B test -Dtest=Launch -Dstart=MODE [options]}; it does the system's part for that
 * start and prints the app's log and what the system then holds. Left out of the normal test run.
 *
 * <p>Modes (-Dstart): app (the process starts), main (the launcher opens the main screen; -Dkeys
 * presses remote keys, e.g. DPAD_CENTER,BACK, with a screenshot after each; a screen of the system
 * that a key opens is left at once), athan-alarm (the athan alarm fires; the system
 * starts the service it asks for and plays its sound to the end), boot (boot completed),
 * preannounce (the pre-announce alarm fires). Options: -Dnow=ISO instant (device clock),
 * -Dprefs=key=value;... (stored preferences), -Dprayer=ASR, -Dminutes=10, -Doverlay=false
 * (overlay permission refused), -Dscreen=shown (athan-alarm: the system shows the athan screen the
 * service asks for).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class Launch {
    /** Length of the bundled placeholder athan sounds, which Robolectric's player cannot read. */
    static final int SOUND_MILLIS = 4000;

    /**
     * This is the Application Robolectric built from the manifest before the test method runs;
     * every helper sends its intents through it and reads its shadow.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void start() {
        // Robolectric has already created the application from the manifest: show what it logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // These entries were captured before the stream below was set, so they are printed
            // once here; without this, application start-up output would be lost.
            System.out.println(item.tag + ": " + item.msg);
        }
        // From here on, each log call is written to standard output as it happens.
        ShadowLog.stream = System.out;
        // setUp must come before the mode: a broadcast sent first would see the real clock and the
        // default preferences.
        setUp(app);
        // With no -Dstart, the mode is "app", which only shows the start-up log.
        String mode = System.getProperty("start", "app");
        switch (mode) {
            case "app":
                break;
            case "athan-alarm":
                athanAlarm();
                break;
            case "boot":
                app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver.class));
                idle();
                printAlarms();
                break;
            case "preannounce":
                preAnnounce();
                break;
            case "main":
                mainScreen();
                break;
            default:
                // An unknown mode fails the run instead of quietly behaving like "app".
                fail("unknown -Dstart=" + mode + " (known: app, main, athan-alarm, boot, preannounce)");
        }
    }

    /** The device's state before the start: its clock and the app's stored preferences. */
    static void setUp(Application app) {
        String now = System.getProperty("now");
        if (now != null && !now.isEmpty()) {
            // Instant.parse accepts only an ISO-8601 instant such as one ending in Z and throws
            // otherwise, which fails the run; Robolectric's SystemClock then serves as the device
            // wall clock.
            SystemClock.setCurrentTimeMillis(Instant.parse(now).toEpochMilli());
        }
        String prefs = System.getProperty("prefs");
        if (prefs != null && !prefs.isEmpty()) {
            // Values go into the same preference file the app reads, opened in private mode (0).
            SharedPreferences.Editor editor = app.getSharedPreferences("dalrevia", 0).edit();
            for (String entry : prefs.split(";")) {
                int eq = entry.indexOf('=');
                // Each entry is split at its first '=', so a value may itself contain '='. An
                // entry without '=', or with '=' first (empty key), is skipped. Example:
                // "lat=1.5;x=true" stores lat as a float and x as a boolean.
                if (eq > 0) put(editor, entry.substring(0, eq).trim(), entry.substring(eq + 1).trim());
            }
            // commit writes synchronously, so the values are in place before the mode below makes
            // the app read them.
            editor.commit();
        }
        // The permission is refused only when the property is exactly "false"; an absent property
        // grants it.
        ShadowSettings.setCanDrawOverlays(!"false".equals(System.getProperty("overlay")));
        // Every media source reports a SOUND_MILLIS duration with no preparation delay, so
        // playback ends once that much looper time has passed.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
    }

    /** Stores a value with the type the app reads it with. */
    static void put(SharedPreferences.Editor editor, String key, String value) {
        // The checks run in order: "true" and "false" become booleans for any key; lat and lng are
        // floats and clock_offset_millis a long whatever their text; any other optional-minus
        // digit string is an int; everything else is a string. Example: "x=-5" stores the int -5.
        if (value.equals("true") || value.equals("false")) {
            editor.putBoolean(key, Boolean.parseBoolean(value));
        } else if (key.equals("lat") || key.equals("lng")) {
            // A lat or lng value that is not a number makes parseFloat throw and aborts setUp.
            editor.putFloat(key, Float.parseFloat(value));
        } else if (key.equals("clock_offset_millis")) {
            editor.putLong(key, Long.parseLong(value));
        } else if (value.matches("-?\\d+")) {
            // A digit string beyond int range makes parseInt throw here.
            editor.putInt(key, Integer.parseInt(value));
        } else {
            editor.putString(key, value);
        }
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void advance(long millis) {
        // Moves the main looper's clock forward by millis and runs each delayed task as its time
        // comes; the sound end and timed follow-ups are reached this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void athanAlarm() {
        String prayer = System.getProperty("prayer", "ASR");
        // The receiver is addressed by class and gets the prayer name, ASR unless -Dprayer says
        // otherwise.
        app.sendBroadcast(new Intent(app, AthanAlarmReceiver.class).putExtra("prayer", prayer));
        idle();
        printAlarms();
        // Robolectric only records a service start request; the service is then built and started
        // by hand, as the system would.
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) {
            System.out.println("[system] no service was started");
            return;
        }
        AudioManager audio = app.getSystemService(AudioManager.class);
        System.out.println("[system] alarm volume " + audio.getStreamVolume(AudioManager.STREAM_ALARM)
                + "/" + audio.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        // create, then onStartCommand with flags 0 and start id 1, as for a first start.
        ServiceController<AthanService> controller = Robolectric.buildService(AthanService.class, started).create().startCommand(0, 1);
        AthanService service = controller.get();
        printNotification("foreground notification", shadowOf(service).getLastForegroundNotification());
        // The recorded activity start is taken from the queue even when -Dscreen is not "shown",
        // so it is consumed either way.
        Intent screenIntent = shadowOf(app).getNextStartedActivity();
        if (screenIntent != null && "shown".equals(System.getProperty("screen"))) {
            // The system lets the service bring up the athan screen (it may refuse in the background).
            screen(Robolectric.buildActivity(com.dalrevia.app.athan.AthanActivity.class, screenIntent).setup().get(), 0, "athan screen");
        }
        // When the service holds no player, the playback line is not printed.
        if (service.player != null) {
            System.out.println("[system] playing: " + service.player.isPlaying() + ", alarm volume "
                    + audio.getStreamVolume(AudioManager.STREAM_ALARM));
        }
        // After 1200 ms of looper time the service's delayed work has run, and whatever
        // notification is then posted under id 2 is printed, or "none".
        advance(1200);
        printNotification("notification 2", shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(2));
        // By this point 5200 ms have passed since the start command, more than the 4000 ms sound
        // set in setUp, so playback has ended.
        advance(SOUND_MILLIS);
        // The service is destroyed only if it called stopSelf, as the system would then do, so the
        // volume printed afterwards is the one left after onDestroy.
        if (shadowOf(service).isStoppedBySelf()) {
            controller.destroy();
            System.out.println("[system] service stopped, alarm volume " + audio.getStreamVolume(AudioManager.STREAM_ALARM));
        }
        // Lists every broadcast sent during the run, including the alarm broadcast that began it,
        // by its action or, for an explicit intent with no action, by the receiver's short class
        // name.
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            System.out.println("[system] broadcast " + (broadcast.getAction() != null ? broadcast.getAction() : broadcast.getComponent().getShortClassName()));
        }
    }

    /** The launcher starts MainActivity; then each -Dkeys remote key is pressed. A PNG per step. */
    private void mainScreen() {
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // can be drawn.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // One second of looper time lets the first frames and effects settle before the first
        // screenshot.
        advance(1000);
        screen(activity, 0, "start");
        String keys = System.getProperty("keys", "");
        int step = 0;
        for (String key : keys.split(",")) {
            if (key.trim().isEmpty()) continue;
            // A key is named as in KeyEvent without the KEYCODE_ prefix, so DPAD_CENTER becomes
            // KEYCODE_DPAD_CENTER; an unknown name yields KEYCODE_UNKNOWN.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.trim());
            // A press is a down followed by an up, as a remote sends them.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            advance(1000);
            // Only one opened activity is taken per key; it is the one the key just started.
            Intent opened = shadowOf(app).getNextStartedActivity();
            if (opened != null) {
                // The system shows what the app opened; the user comes back without changing it.
                System.out.println("[system] opened " + opened.getAction() + ", then back to the app");
                // The stop and the later restart, start and resume, each followed by a second of
                // looper time, give the app the callbacks it gets when the user comes back from
                // another screen.
                controller.pause().stop();
                advance(1000);
                controller.restart().start().resume();
                advance(1000);
            }
            // Key screenshots are numbered from 1, because step 0 is the start screenshot and
            // would otherwise be overwritten.
            screen(activity, ++step, key.trim());
        }
    }

    /** Prints the texts on screen and writes target/screens/MODE-STEP.png. */
    static void screen(android.app.Activity activity, int step, String what) {
        // The decor view is the window root, so both Compose content and plain views are included.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[screen " + step + ": " + what + "] " + texts);
        // The root must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Example: the second key in main mode writes main-2.png. The path is relative to the
        // working directory.
        File file = new File("target/screens/" + System.getProperty("start", "app") + "-" + step + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("[screen " + step + "] " + file);
    }

    /** The texts of the Compose semantics tree, in drawing order. */
    public static void collectTexts(View view, List<String> out) {
        // A Compose root adds its semantics texts first; after that its child views are walked as
        // well, in child order.
        if (view instanceof RootForTest) {
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        // getOrElseNullable gives null for a node without a Text property, where a plain get would
        // throw; a node's text can have several parts, and each part is added.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) out.add(part.getText());
        }
        // The walk is depth-first: the node's own text comes before its children's, in the order
        // getChildren returns.
        for (SemanticsNode child : node.getChildren()) walk(child, out);
    }

    private void preAnnounce() {
        String prayer = System.getProperty("prayer", "ASR");
        int minutes = Integer.parseInt(System.getProperty("minutes", "10"));
        // minutes is sent as an int extra; a non-numeric -Dminutes makes parseInt throw.
        app.sendBroadcast(new Intent(app, PreAnnounceReceiver.class).putExtra("prayer", prayer).putExtra("minutes", minutes));
        idle();
        WindowManager windows = app.getSystemService(WindowManager.class);
        // The windows the app added through the window manager, such as an overlay, are the ones
        // Robolectric's shadow recorded.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // The direction is read from each window root's first child, so "right to left" means
            // that child resolved to RTL, as for Arabic.
            boolean rtl = ((ViewGroup) view).getChildAt(0).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            System.out.println("[system] overlay window: " + texts(view) + (rtl ? ", right to left" : ", left to right"));
        }
        // After a minute of looper time, the count shows whether the overlay removed itself within
        // that time.
        advance(60_000);
        System.out.println("[system] overlay windows a minute later: " + ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().size());
    }

    static String texts(View view) {
        // A TextView yields its quoted text and ends the descent. Groups join their children's
        // non-empty results with single spaces, so two labels print as "A" "B".
        if (view instanceof TextView) return "\"" + ((TextView) view).getText() + "\"";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = texts(group.getChildAt(i));
                if (!child.isEmpty()) out.append(out.length() > 0 ? " " : "").append(child);
            }
        }
        return out.toString();
    }

    private void printAlarms() {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // getNextAlarmClock reflects only setAlarmClock calls, so "none" can appear while plain
        // alarms are still listed below.
        AlarmManager.AlarmClockInfo clock = alarms.getNextAlarmClock();
        System.out.println("[system] next alarm clock: " + (clock == null ? "none" : Instant.ofEpochMilli(clock.getTriggerTime())));
        // Each scheduled alarm is printed with its trigger instant and the short class name of the
        // component its PendingIntent starts.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            System.out.println("[system] alarm at " + Instant.ofEpochMilli(alarm.getTriggerAtMs()) + " -> "
                    + shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName());
        }
    }

    private static void printNotification(String what, Notification notification) {
        if (notification == null) {
            System.out.println("[system] " + what + ": none");
            return;
        }
        StringBuilder actions = new StringBuilder();
        // actions is null when the notification has no action buttons.
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) actions.append(" [").append(action.title).append(']');
        }
        // Title and text come from the notification extras; a missing one prints as null.
        System.out.println("[system] " + what + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + actions);
    }
}

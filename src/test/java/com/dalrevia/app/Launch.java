package com.dalrevia.app;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: Robolectric is this app's host. Run as
 * {@code mvn -B test -Dtest=Launch -Dstart=app}; it does what the system would do for the
 * chosen start and prints the app's log to stdout. Left out of the normal test run.
 *
 * <p>Modes (-Dstart): app — the application process starts (AthanApplication.onCreate).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        // Robolectric has already created the application from the manifest: show what it logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        String mode = System.getProperty("start", "app");
        switch (mode) {
            case "app":
                break;
            default:
                fail("unknown -Dstart=" + mode + " (known: app)");
        }
    }
}

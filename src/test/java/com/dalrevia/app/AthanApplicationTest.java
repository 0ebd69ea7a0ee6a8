/*
 * Checks that Robolectric's application is AthanApplication and that its start wrote, under the
 * app's log tag, a line listing the bundled time-zone database versions.
 */
package com.dalrevia.app;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AthanApplicationTest {
    @Test
    public void startLogsTheZoneDatabaseVersionsThatHoldCasablanca() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof AthanApplication);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DalreVia")) {
            // The pattern needs square brackets whose content starts with a word character, so an
            // empty list "[]" does not count.
            logged |= item.msg.matches("base de fuseaux embarquee : \\[\\w+.*\\]");
        }
        // The tag's whole log is the failure message.
        assertTrue(ShadowLog.getLogsForTag("DalreVia").toString(), logged);
    }
}

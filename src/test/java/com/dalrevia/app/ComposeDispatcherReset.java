package com.dalrevia.app;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Test support: Compose's main-thread dispatcher is one per thread, so the tests of a Robolectric
 * sandbox share it. When a test ends while it has a dispatch posted, Robolectric's looper reset
 * drops the post but the dispatcher still believes it is scheduled, and no later coroutine on it
 * ever runs. Clearing those two flags before each Compose test starts it afresh.
 */
public final class ComposeDispatcherReset {
    private ComposeDispatcherReset() {}

    public static void reset() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getCurrentThread()
                .get(ContinuationInterceptor.Key);
        for (String flag : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
    }
}

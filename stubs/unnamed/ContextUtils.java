package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

/**
 * Grab-bag name: CollectionsKt.listOf, and the Compose effects and input modifiers
 * (LaunchedEffect, DisposableEffect, BackHandler, focusRequester, onKeyEvent) as the compiled code
 * calls them; requireOwner, a minimal declaration for the unreached FocusTraversalAction.
 */
public final class ContextUtils {
    private ContextUtils() {}

    /** LaunchedEffect(key, block): the block runs in a coroutine while the key stays the same. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LaunchedEffect(CoroutineFunction block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** DisposableEffect(key, effect): effect returns the DisposableEffectResult run on dispose. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DisposableEffect(Object key, Callback1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /**
     * BackHandler(onBack) as the compiled default-args call makes it: the first argument is the
     * placeholder passed for the defaulted `enabled` (every call site passes false and the
     * defaults mask is left out), so the handler is enabled, as BackHandler's default is.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BackHandler(boolean enabledPlaceholder, ActionCallback onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(true, (Function0) onBack, composer, 0, 0);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier onKeyEvent(Modifier modifier, Callback1 onKeyEvent) {
        return KeyInputModifierKt.onKeyEvent(modifier, (Function1) onKeyEvent);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** The focus node's owner; only the unreached FocusTraversalAction calls it. */
    public static Object requireOwner(FocusNode node) {
        throw new UnsupportedOperationException("ContextUtils.requireOwner");
    }
}

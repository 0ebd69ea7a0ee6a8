package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

/** Compose's focus calls as the compiled code makes them: focusable(), onFocusChanged(block), FocusRequester.requestFocus(). */
public final class FocusModifiers {
    private FocusModifiers() {}

    /** focusable(enabled = true, interactionSource = null). */
    public static Modifier focusable(Modifier modifier) {
        return FocusableKt.focusable(modifier, true, null);
    }

    /** onFocusChanged(block): block gets the FocusState each time it changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier onFocusChanged(Modifier modifier, Callback1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, (Function1) onFocusChanged);
    }

    /** FocusRequester.requestFocus(): moves the focus to the node that carries the requester. */
    public static boolean requestFocus(FocusRequester requester) {
        return InteractionBridge.requestFocus(requester);
    }
}

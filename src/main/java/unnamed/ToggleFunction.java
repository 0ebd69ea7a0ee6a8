package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

/** Suivi du focus d'une pastille : l'état reçu vaut true tant qu'elle a le focus. */
public final class ToggleFunction implements Callback1 {
    private final MutableState<Boolean> focused;
    private final int tag;

    @SuppressWarnings("unchecked")
    public ToggleFunction(MutableState focused, int tag) {
        this.focused = focused;
        this.tag = tag;
    }

    @Override
    public Object handle(Object focusState) {
        focused.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}

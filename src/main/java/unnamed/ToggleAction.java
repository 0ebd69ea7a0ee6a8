package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

/**
 * Bascules regroupées, choisies par tag. 0 (appelée avec un FocusState) : le bouton de l'écran
 * d'appel suit son focus, l'état vaut true tant qu'il l'a. 16 (appelée sans argument) : la
 * pastille « tester l'adhan » de la carte du son lance ou arrête l'essai par l'action reçue, puis
 * inverse l'état qui change son libellé et le message.
 */
public final class ToggleAction implements ActionCallback, Callback1 {
    private static final int FOLLOW_FOCUS = 0;
    private static final int FLIP = 16;

    private final MutableState<Boolean> state;
    private final ActionCallback action;
    private final int tag;

    @SuppressWarnings("unchecked")
    public ToggleAction(MutableState state, int tag) {
        this.state = state;
        this.action = null;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    public ToggleAction(int tag, ActionCallback action, State state) {
        this.state = (MutableState<Boolean>) state;
        this.action = action;
        this.tag = tag;
    }

    /** Forme sans argument (tag 16). */
    @Override
    public Object invoke() {
        if (tag != FLIP) {
            throw new IllegalStateException("bascule " + tag + " appelée sans argument");
        }
        action.invoke();
        state.setValue(!state.getValue());
        return Unit.INSTANCE;
    }

    /** Forme à un argument (tag 0). */
    @Override
    public Object handle(Object focusState) {
        if (tag != FOLLOW_FOCUS) {
            throw new IllegalStateException("bascule " + tag + " appelée avec un argument");
        }
        state.setValue(((FocusState) focusState).isFocused());
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Retour dans les sélecteurs : tag 8 ferme la superposition, tag 2 oublie le pays choisi. */
public final class ListAction implements ActionCallback {
    private final MutableState<Object> state;
    private final int tag;

    @SuppressWarnings("unchecked")
    public ListAction(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(tag == 8 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

/**
 * Effet (lambda suspendue) de la rangée de pastilles : donne le focus à la première pastille, pour
 * que la télécommande agisse dès que la carte s'affiche. Ne suspend pas.
 */
public class FocusRequestTask implements CoroutineFunction {
    private final FocusRequester requester;
    private final int tag;

    public FocusRequestTask(FocusRequester requester, Object continuation, int tag) {
        this.requester = requester;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FocusModifiers.requestFocus(requester);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Effet de la rangée de l'écran d'appel : donne le focus à son bouton, comme FocusRequestTask. */
public final class RenderModeAction extends FocusRequestTask {
    public RenderModeAction(FocusRequester requester, Object continuation, int tag) {
        super(requester, continuation, tag);
    }
}

package unnamed;

/** Retour (touche Back) de l'écran d'appel : passe la main à l'action reçue, comme BackAction. */
public final class OnClickAction extends BackAction {
    public OnClickAction(ActionCallback onBack, int tag) {
        super(onBack, tag);
    }
}

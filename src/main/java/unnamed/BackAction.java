package unnamed;

import kotlin.Unit;

/** Retour (touche Back) du cadre de la mise en route : passe la main à l'action reçue. */
public class BackAction implements ActionCallback {
    private final ActionCallback onBack;
    private final int tag;

    public BackAction(ActionCallback onBack, int tag) {
        this.onBack = onBack;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}

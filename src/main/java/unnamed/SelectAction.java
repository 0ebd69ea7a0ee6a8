package unnamed;

/** Touches du bouton de l'écran d'appel : OK le déclenche au relâchement, comme ClickKeyHandler. */
public final class SelectAction extends ClickKeyHandler {
    public SelectAction(ActionCallback onClick, int tag) {
        super(onClick, tag);
    }
}

package unnamed;

import android.view.KeyEvent;

/**
 * Touches d'une pastille : le bouton central de la télécommande (ou Entrée) la déclenche au
 * relâchement. L'appui et le relâchement de ces touches sont consommés, les autres (flèches,
 * retour) passent, pour que le focus et le retour continuent de marcher.
 */
public class ClickKeyHandler implements Callback1 {
    private final ActionCallback onClick;
    private final int tag;

    public ClickKeyHandler(ActionCallback onClick, int tag) {
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public Object handle(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (key.getAction() == KeyEvent.ACTION_UP) {
                    onClick.invoke();
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}

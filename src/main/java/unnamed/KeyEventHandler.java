package unnamed;

import android.view.KeyEvent;

/**
 * Touches de la télécommande sur l'écran des prières : OK, Entrée ou Menu (à l'appui) déclenchent
 * l'action de l'écran ; les autres touches poursuivent leur chemin.
 */
public final class KeyEventHandler implements Callback1 {
    private final ActionCallback onAction;
    private final int tag;

    public KeyEventHandler(ActionCallback onAction, int tag) {
        this.onAction = onAction;
        this.tag = tag;
    }

    @Override
    public Object handle(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_MENU:
                onAction.invoke();
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}

package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Minimal declaration of a library-internal name used only by unreached fragments (CodeConstants): only the members called. */
public final class KeyCodes {
    private KeyCodes() {}

    /** Compose's Key(nativeKeyCode), packed as a long. */
    public static long of(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}

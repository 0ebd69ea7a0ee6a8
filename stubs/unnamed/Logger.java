package unnamed;

import android.util.Log;

/** Minimal declaration of a name that GraphicsUtilsKt uses: logs an error message. */
public final class Logger {
    private Logger() {}

    public static void log(String message) {
        Log.e("ComposeInternal", message);
    }
}

package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** The R8-renamed androidx.core.app.NotificationCompat.Action, built without an icon. */
public final class pc0 extends NotificationCompat.Action {
    public pc0(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}

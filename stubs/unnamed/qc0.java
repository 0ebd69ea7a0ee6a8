package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Adapter for the R8-renamed androidx.core.app.NotificationCompat.Builder, whose fields the
 * compiled code writes directly (l = mNotification, e/f = title/text, g = content intent,
 * h = priority, i = category, b = actions). a() builds through the real builder.
 */
public final class qc0 {
    private final Context context;
    private final String channelId;
    public final Notification l = new Notification();
    public final ArrayList<pc0> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public String i;

    public qc0(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** NotificationCompat.Builder.limitCharSequenceLength: at most 5 * 1024 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** NotificationCompat.Builder.setFlag(mask, true). */
    public void c(int mask) {
        l.flags |= mask;
    }

    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(l.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h)
                .setCategory(i);
        for (pc0 action : b) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= l.flags;
        return notification;
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the R8-renamed ContextCompat helper o(context) = obtainAndCheckReceiverPermission
 * (package-private in androidx.core): the permission that keeps a dynamic receiver unexported
 * before API 33, which the app must hold.
 */
public final class y1 {
    private y1() {}

    public static String o(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}

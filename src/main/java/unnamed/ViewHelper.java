package unnamed;

import android.content.Context;

/** Conversion des dp en pixels pour les vues construites dans le code. */
public final class ViewHelper {
    private ViewHelper() {}

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

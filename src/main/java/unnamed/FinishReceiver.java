package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrevia.app.athan.AthanActivity;

/** Ferme l'écran d'appel quand le service annonce la fin de l'athan (ATHAN_FINISHED). */
public final class FinishReceiver extends BroadcastReceiver {
    private final AthanActivity activity;

    public FinishReceiver(AthanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismiss();
    }
}

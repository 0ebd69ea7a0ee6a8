package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import com.dalrevia.app.athan.AthanService;

/**
 * Fin de la lecture de l'athan : annonce ATHAN_FINISHED (l'écran d'appel se ferme) et arrête le
 * service, qui rend le volume et le focus audio.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final int tag;
    private final AthanService service;

    public CompletionListener(int tag, AthanService service) {
        this.tag = tag;
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        Log.i("DalreVia", "athan termine");
        service.sendBroadcast(new Intent("com.dalrevia.app.ATHAN_FINISHED").setPackage(service.getPackageName()));
        service.stopSelf();
    }
}

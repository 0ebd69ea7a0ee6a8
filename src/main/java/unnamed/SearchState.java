package unnamed;

import android.content.Context;

/**
 * État de l'écran de configuration qui survit aux étapes : l'essai de l'athan en cours, libéré
 * quand l'écran de configuration s'en va.
 */
public final class SearchState {
    private AthanPreviewPlayer player;

    public void play(Context context, AthanSound sound) {
        release();
        player = new AthanPreviewPlayer(context);
        player.play(sound);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

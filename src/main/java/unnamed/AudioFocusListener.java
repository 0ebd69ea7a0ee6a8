package unnamed;

import android.media.AudioManager;
import android.util.Log;

/** Écouteur du focus audio (API < 26) : l'athan continue quoi qu'il arrive, le changement est seulement noté. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.i("DalreVia", "focus audio : " + focusChange);
    }
}

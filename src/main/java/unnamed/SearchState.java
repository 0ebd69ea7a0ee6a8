package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * État de l'écran de configuration qui survit aux étapes : l'essai de l'athan en cours, libéré
 * quand l'écran de configuration s'en va.
 */
public final class SearchState {
    /** Tests that ended by themselves: the sound card is drawn afresh, on its test label, after each. */
    public final MutableState<Integer> endedTests = StateFactory.mutableStateOf(0);
    private AthanPreviewPlayer player;

    /** Plays [sound]; when it ends by itself, [playing] goes back to false. */
    public void play(Context context, AthanSound sound, MutableState<Object> playing) {
        release();
        player = new AthanPreviewPlayer(context);
        player.play(sound, () -> {
            playing.setValue(Boolean.FALSE);
            endedTests.setValue(endedTests.getValue() + 1);
            return Unit.INSTANCE;
        });
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

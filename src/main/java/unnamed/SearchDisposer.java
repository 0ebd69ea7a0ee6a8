package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** DisposableEffect de l'écran de configuration : libère l'état de recherche à sa sortie. */
public final class SearchDisposer implements Callback1 {
    private final SearchState state;
    private final int tag;

    public SearchDisposer(SearchState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object handle(Object scope) {
        return (DisposableEffectResult) state::release;
    }
}

package unnamed;

/**
 * The scroll scope of ScrollableStateImpl (Compose's DefaultScrollableState, library internal):
 * the receiver its scroll blocks run with, which hands each delta on to the
 * state (a NaN delta is not applied).
 */
public final class ScrollScope implements androidx.compose.foundation.gestures.ScrollScope {
    private final ScrollableState state;

    public ScrollScope(ScrollableState state) {
        this.state = state;
    }

    @Override
    public float scrollBy(float pixels) {
        return Float.isNaN(pixels) ? 0.0f : state.scrollBy(pixels);
    }
}

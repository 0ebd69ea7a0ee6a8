package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollableStateImpl; Compose's ScrollableState): only the members called. */
public interface ScrollableState {
    boolean canScrollBackward();

    boolean canScrollForward();

    float scrollBy(float pixels);

    boolean isScrollInProgress();

    Object scroll(MutatePriority priority, CoroutineFunction block, Continuation continuation);
}

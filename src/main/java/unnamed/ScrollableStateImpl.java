/*
 * Scroll state that hands each delta to a caller-supplied callback and keeps three Compose
 * MutableState flags, all starting false. scrollBy returns the callback's number as a float.
 * scroll runs the given function inside a coroutine scope through a SuspendAction built from this
 * state and the priority. Both direction checks report true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class ScrollableStateImpl implements ScrollableState {

    /**
     * Field initialisers run before the constructor body, so ScrollScope receives this while
     * scrollLogic is still unset.
     */
    public final ScrollScope scrollScope = new ScrollScope(this);
    public final MutatorMutex mutatorMutex = new MutatorMutex();
    public final Callback1 scrollLogic;
    public final MutableState<Boolean> scrollInProgress = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState<Boolean> isAnimating;
    public final MutableState<Boolean> isFlinging;

    public ScrollableStateImpl(@NotNull Callback1 scrollLogic) {
        isAnimating = StateFactory.mutableStateOf(Boolean.FALSE);
        isFlinging = StateFactory.mutableStateOf(Boolean.FALSE);
        this.scrollLogic = scrollLogic;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    @Override
    public float scrollBy(float pixels) {
        // The callback must return a Number, otherwise a ClassCastException is thrown.
        return ((Number) scrollLogic.invoke(pixels)).floatValue();
    }

    @Override
    public boolean isScrollInProgress() {
        return ((Boolean) scrollInProgress.getValue()).booleanValue();
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Object scroll(@NotNull MutatePriority mutatePriority, @NotNull CoroutineFunction coroutineFunction, @NotNull Continuation continuation) {
        Object scroll = Channels.coroutineScope(new SuspendAction(this, mutatePriority, coroutineFunction, null, 3), continuation);

        // A suspended scope passes its marker back unchanged; any completed result is replaced by
        // Unit.
        if (scroll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scroll;
        }
        return Unit.INSTANCE;
    }
}

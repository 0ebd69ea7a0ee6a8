package unnamed;

import kotlin.coroutines.Continuation;

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollableStateImpl; kotlin.coroutines.Continuation; GAPS.md section 8): only the members called. */
public interface Continuation3<T> extends Continuation<T> {
}

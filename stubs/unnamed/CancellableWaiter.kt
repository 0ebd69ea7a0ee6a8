package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Minimal declaration of a library-internal name used only by unreached fragments (StateFlowImpl.kt; kotlinx's CancellableContinuationImpl): only the members called. */
class CancellableWaiter(resumeMode: Int, delegate: Continuation<Unit>) : Continuation<Unit> {
    override val context: CoroutineContext = delegate.context

    override fun resumeWith(result: Result<Unit>): Unit = throw UnsupportedOperationException("CancellableWaiter.resumeWith")

    fun setUpCancellation(): Unit = throw UnsupportedOperationException("CancellableWaiter.setUpCancellation")

    fun takeResult(): Any? = throw UnsupportedOperationException("CancellableWaiter.takeResult")
}

package unnamed

import kotlin.coroutines.CoroutineContext

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
interface LoopOwner {
    val parentContext: CoroutineContext

    val runContext: CoroutineContext
}

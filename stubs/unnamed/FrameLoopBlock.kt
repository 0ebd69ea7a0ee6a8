package unnamed

import kotlinx.coroutines.CoroutineScope

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; the compiled frame-loop lambda): only the members called. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FrameLoopBlock(owner: LoopOwner, body: LoopBody, clock: Any?, continuation: Any?, tag: Int): suspend CoroutineScope.() -> Any? =
    { throw UnsupportedOperationException("FrameLoopBlock") }

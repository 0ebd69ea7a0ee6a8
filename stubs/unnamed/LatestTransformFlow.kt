package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; kotlinx's ChannelFlowTransformLatest): only the members called. */
class LatestTransformFlow(
    @JvmField val transform: Any?,
    @JvmField val upstream: Any?,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) {
    suspend fun collect(collector: Any?): Unit = throw UnsupportedOperationException("LatestTransformFlow.collect")
}

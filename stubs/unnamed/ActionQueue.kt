package unnamed

import kotlinx.coroutines.channels.Channel

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
abstract class ActionQueue {
    @JvmField
    var handler: Any? = null

    @JvmField
    val channel: Channel<Any?> = Channel()

    @JvmField
    var current: Any? = null

    abstract suspend fun process(handler: Any?, item: Any?)
}

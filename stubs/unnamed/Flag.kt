package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (StateFlowImpl.kt; kotlinx's MutableStateFlow as StateFlowImpl overrides it): only the members called. */
interface Flag {
    var value: Any?

    suspend fun collect(collector: Emitter): Nothing
}

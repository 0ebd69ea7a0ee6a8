package unnamed

/**
 * Minimal declaration of a library-internal name used only by unreached fragments (StateFlowImpl,
 * EmitReference, PairCombiner, CombinerBase): kotlinx.coroutines.flow.FlowCollector as
 * they call it. Kotlin calls its emit `invoke`, Java `emit(value, continuation)`; PairCombiner's two-value
 * emit is not implemented, since nothing reaches it.
 */
interface Emitter {
    suspend fun invoke(value: Any?)

    suspend fun emit(value: Any?) = invoke(value)

    fun emit(first: Any?, second: Any?): Unit = throw UnsupportedOperationException("Emitter.emit(first, second)")
}

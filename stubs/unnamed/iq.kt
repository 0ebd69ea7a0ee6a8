package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimatorScaleCollector.kt): only the members called. */
interface iq {
    suspend fun i(value: Float)
}

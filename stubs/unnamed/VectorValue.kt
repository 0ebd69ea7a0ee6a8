package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimateValueCoroutine.kt): only the members called. */
abstract class VectorValue {
    abstract fun emptyCopy(): VectorValue
}

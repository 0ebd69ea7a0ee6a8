package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimatorScaleCollector.kt): only the members called. */
class va(source: wa) {
    suspend fun b(): Boolean = throw UnsupportedOperationException("va.b")

    fun c(): Any? = throw UnsupportedOperationException("va.c")
}

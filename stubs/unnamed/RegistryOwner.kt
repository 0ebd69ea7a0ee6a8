package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
interface RegistryOwner {
    fun registry(): MutableCollection<Any?>
}

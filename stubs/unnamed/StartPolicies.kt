package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
object StartPolicies {
    @JvmField
    val EAGERLY: StartPolicy = object : StartPolicy {}

    @JvmField
    val LAZILY: StartPolicy = object : StartPolicy {}
}

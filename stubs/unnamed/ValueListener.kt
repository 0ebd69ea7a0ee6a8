package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; a one-argument function): only the members called. */
fun interface ValueListener {
    fun onValue(value: Any?)
}

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
class EquivalenceCheck(tag: Int, continuation: Any?, arity: Int)

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): the compiled predicate lambda, not implemented. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubscriberPredicate(tag: Int, continuation: Any?): suspend (Any?) -> Boolean =
    { throw UnsupportedOperationException("SubscriberPredicate") }

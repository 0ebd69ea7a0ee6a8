package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
class zk0(
    owner: bl0,
    modifiedValues: pa0,
    composedSet: pa0,
    pending: List<*>,
    ready: List<*>,
    lateSet: pa0,
    queued: List<*>,
    completeSet: pa0,
    modifiedView: vo0,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException("zk0.invoke")
}

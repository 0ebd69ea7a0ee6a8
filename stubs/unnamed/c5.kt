package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
interface c5 {
    suspend fun c(onFrame: (Long) -> Any?): Any?
}

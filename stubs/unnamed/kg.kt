package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
interface kg {
    fun a()

    fun g()
}

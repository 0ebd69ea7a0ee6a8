package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt; GAPS.md section 8): only the members called. */
interface kg {
    fun a()

    fun g()
}

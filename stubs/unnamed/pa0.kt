package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
class pa0 : pa() {
    /** Empties the set. */
    fun b() {
        a = LongArray(0)
        b = arrayOfNulls(0)
    }
}

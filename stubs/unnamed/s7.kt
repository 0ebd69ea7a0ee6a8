package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
class s7 {
    @Volatile
    private var value = 0

    fun set(value: Int) {
        this.value = value
    }
}

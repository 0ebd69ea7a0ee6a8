package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
open class pa {
    @JvmField
    var a: LongArray = LongArray(0)

    @JvmField
    var b: Array<Any?> = arrayOfNulls(0)
}

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
abstract class bl0 {
    @JvmField
    val c: Any = Any()

    @JvmField
    val k: MutableList<Any?> = ArrayList()

    abstract val b: WriteState

    abstract suspend fun x()

    abstract fun P(): Boolean

    abstract fun A()

    abstract fun Q(composition: kg)

    /** The type of b. */
    class WriteState(@JvmField val b: Any?, @JvmField val c: Any?)
}

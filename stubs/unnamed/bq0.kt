package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (TimedDelayJob.kt): only the members called. */
abstract class bq0 {
    abstract val f: NestedFling

    abstract suspend fun a(available: Long): q01

    /** The type of f. */
    interface NestedFling {
        suspend fun l(available: Long): q01

        suspend fun k(consumed: Long, available: Long): q01
    }
}

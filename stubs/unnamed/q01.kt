package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (TimedDelayJob.kt): only the members called. */
class q01(@JvmField val a: Long) {
    companion object {
        /** Velocity minus, on the packed x (high 32 bits) and y (low 32 bits) floats. */
        @JvmStatic
        fun d(first: Long, second: Long): Long = Schedule.pack(
            Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt()),
            Float.fromBits(first.toInt()) - Float.fromBits(second.toInt()),
        )
    }
}

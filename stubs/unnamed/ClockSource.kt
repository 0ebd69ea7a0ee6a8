package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ClockOffsetSource.kt; Compose's NestedScrollConnection): only the members called. */
interface ClockSource {
    fun onAfterDelta(before: Long, delta: Long, kind: Int): Long

    suspend fun onBeforeRelease(amount: Long): Any

    fun onBeforeDelta(kind: Int, amount: Long): Long

    suspend fun onAfterRelease(amount: Long, remaining: Long): Any
}

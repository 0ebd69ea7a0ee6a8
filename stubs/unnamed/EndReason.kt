package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationEndReason): only the members called. */
enum class EndReason {
    BoundReached,
    Finished,
}

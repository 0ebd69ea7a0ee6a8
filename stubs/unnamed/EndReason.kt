package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationEndReason; GAPS.md section 8): only the members called. */
enum class EndReason {
    BoundReached,
    Finished,
}

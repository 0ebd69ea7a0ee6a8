package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationVector; GAPS.md section 8): only the members called. */
abstract class AnimVector

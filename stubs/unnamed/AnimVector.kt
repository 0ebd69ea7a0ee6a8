package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationVector): only the members called. */
abstract class AnimVector

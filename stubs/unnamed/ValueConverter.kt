package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimateValueCoroutine.kt, ScheduleRefreshCoroutine.kt, ScrollCaptureSuspendLambda.kt; Compose's TwoWayConverter, which the fragments never name): only the members called. */
class ValueConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

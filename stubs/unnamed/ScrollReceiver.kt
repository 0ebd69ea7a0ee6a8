package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt, and DispatchFunction's tag 4; the NestedScrollScope of Compose's ScrollingLogic, whose field calculator is the ScrollingLogic it belongs to): only the members called. */
abstract class ScrollReceiver(@JvmField val calculator: PrayerCalculator)

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt; the Kotlin name of MouseWheelScrollDelta; GAPS.md section 8): only the members called. */
class WheelDelta(@JvmField val immediate: Boolean)

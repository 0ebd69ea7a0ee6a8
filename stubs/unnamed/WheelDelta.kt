package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt; the Kotlin name of MouseWheelScrollDelta): only the members called. */
class WheelDelta(@JvmField val immediate: Boolean)

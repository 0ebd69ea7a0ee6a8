package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt): only the members called. */
object EasingCurves {
    @JvmField
    val defaultCurve: Any? = null
}

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt): only the members called. */
object StateCopies {
    @JvmStatic
    fun withValue(state: AnimatedFloat, value: Float): AnimatedFloat = throw UnsupportedOperationException("StateCopies.withValue")
}

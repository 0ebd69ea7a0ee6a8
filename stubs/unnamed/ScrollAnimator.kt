package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt): only the members called. */
abstract class ScrollAnimator {
    abstract fun applyDelta(receiver: ScrollReceiver, delta: Float)

    companion object {
        @JvmStatic
        suspend fun continueStep(
            animator: ScrollAnimator,
            deltaRef: StateRef,
            target: FloatHolder,
            calculator: PrayerCalculator,
            stateRef: StateRef,
            delayMillis: Long,
        ): Any = throw UnsupportedOperationException("ScrollAnimator.continueStep")
    }
}

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt): only the members called. */
class StepEndAction(
    animator: ScrollAnimator,
    deltaRef: StateRef,
    target: FloatHolder,
    calculator: PrayerCalculator,
    halted: BooleanHolder,
)

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt): only the members called. */
class FrameStepHandler(
    animatedValue: FloatHolder,
    animator: ScrollAnimator,
    receiver: ScrollReceiver,
    onStepEnd: StepEndAction,
    tag: Int,
)

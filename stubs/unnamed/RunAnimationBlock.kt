package unnamed

/**
 * Minimal declaration of a library-internal name used only by unreached fragments
 * (ScrollCaptureSuspendLambda.kt): the compiled lambda class behind
 * ScheduleRefreshCoroutine.kt's animationRunBlock, built with its captures and a null
 * continuation, hands on to that same block.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RunAnimationBlock(
    animatable: AnimatedValue,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    continuation: Any?,
): suspend () -> ResultPair = animationRunBlock(animatable, initialVelocity, animation, startTime)

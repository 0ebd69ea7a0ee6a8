package unnamed

/**
 * The compiled lambda class behind ScheduleRefreshCoroutine.kt's animationRunBlock, as the unreached
 * ScrollCaptureSuspendLambda.kt builds it (captures and a null continuation): that same block.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RunAnimationBlock(
    animatable: AnimatedValue,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
    continuation: Any?,
): suspend () -> ResultPair = animationRunBlock(animatable, initialVelocity, animation, startTime)

package unnamed

import java.util.concurrent.CancellationException

/**
 * Builds the block that runs [animation] on [animatable] from [startTime] and returns the end state
 * together with the reason the run stopped. The animatable is finished also when the run is cancelled.
 */
fun animationRunBlock(
    animatable: AnimatedValue,
    initialVelocity: Any?,
    animation: TargetAnimation,
    startTime: Long,
): suspend () -> ResultPair = {
    try {
        // Velocity is set before the target and running flag are published.
        animatable.state.velocityVector = animatable.converter.toVector(initialVelocity) as AnimVector
        animatable.targetState.value = animation.targetValue
        animatable.runningState.value = true
        val current = animatable.state
        val endState = AnimState(
            current.converter,
            current.valueState.value,
            copyVector(current.velocityVector),
            current.frameTime,
            Long.MIN_VALUE,
            current.running,
        )
        // Read after animate returns to choose between BoundReached and Finished.
        val boundReached = BooleanHolder()
        animate(endState, animation, startTime, FrameUpdate(animatable, endState, boundReached, 0))
        val endReason = if (boundReached.element) EndReason.BoundReached else EndReason.Finished
        animatable.endAnimation()
        ResultPair(2, endState, endReason)
    } catch (e: CancellationException) {
        // The animatable is finished before the cancellation is rethrown, so it does not stay
        // marked as running.
        animatable.endAnimation()
        throw e
    }
}

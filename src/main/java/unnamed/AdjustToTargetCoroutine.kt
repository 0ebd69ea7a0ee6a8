/*
 * Moves a scroll position toward the target in passes, reading the current value from stateRef and
 * the wheel delta from deltaRef. Non-immediate input whose diff is at least threshold takes one
 * threshold-sized step, writes the new state back, then animates the rest; otherwise the whole
 * diff is applied at once. The shared halted flag, set by the step-end action or by continueStep,
 * decides whether another pass runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal suspend fun ScrollReceiver.adjustToTarget(
    target: FloatHolder,
    stateRef: StateRef,
    deltaRef: StateRef,
    threshold: Float,
    animator: ScrollAnimator,
    speed: Float,
    calculator: PrayerCalculator,
) {
    // Repeats while the last step asked for another pass
    val halted = BooleanHolder()
    halted.value = true

    while (halted.value) {
        halted.value = false
        val diff = target.value - ((stateRef.value as AnimatedFloat).valueState.value as Number).toFloat()
        val mouseWheelScrollDelta = deltaRef.value as WheelDelta
        val isSmooth = mouseWheelScrollDelta.immediate

        if (!isSmooth && !(abs(diff) < threshold)) {
            // With diff 180 and threshold 40 the step is 40; a diff of -180 gives -40.
            val autoDiff = sign(diff) * threshold
            animator.applyDelta(this, autoDiff)

            val current = stateRef.value as AnimatedFloat
            val newState = StateCopies.withValue(current, (current.valueState.value as Number).toFloat() + autoDiff)
            stateRef.value = newState

            // Duration is remaining distance over speed, capped at 100: 140 left at speed 0.5
            // gives 280, cut to 100.
            var nextDuration = ResultFactory.round(abs(target.value - (newState.valueState.value as Number).toFloat()) / speed)
            if (nextDuration > 100) {
                nextDuration = 100
            }

            val animState = stateRef.value as AnimatedFloat
            val animTarget = target.value
            val onStepEnd = StepEndAction(animator, deltaRef, target, calculator, halted)
            val animatedValue = FloatHolder()
            animatedValue.value = (animState.valueState.value as Number).toFloat()
            MathUtils.animateTowards(
                animState,
                animTarget,
                CoroutineUtils.timedSpec(nextDuration, EasingCurves.defaultCurve, 2),
                FrameStepHandler(animatedValue, animator, this, onStepEnd, 2),
            )

            if (!halted.value) {
                halted.value = ScrollAnimator.continueStep(animator, deltaRef, target, calculator, stateRef, 50L - nextDuration) as Boolean
            }
            continue
        }

        animator.applyDelta(this, diff)
        halted.value = ScrollAnimator.continueStep(animator, deltaRef, target, calculator, stateRef, 50L) as Boolean
    }
}

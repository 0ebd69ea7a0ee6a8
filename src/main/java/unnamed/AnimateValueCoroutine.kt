/*
 * Animates a float from 0 to the scalar that calculator derives from timeMillis, using the default
 * spec and float converter, and passes a FrameCallback wrapping a DispatchFunction over target,
 * calculator and this receiver.
 */
package unnamed

internal suspend fun ScrollReceiver.animateToScalar(calculator: PrayerCalculator, timeMillis: Long, target: FloatHolder) {
    val h = calculator.toScalar(timeMillis)
    val halted = DispatchFunction(
        target, calculator, this, 4,
    )

    val spec = CoroutineUtils.defaultSpec(7, null)
    val u = ResultFactory.floatConverter
    val initialValue = 0.0f
    val targetValue = h
    val initialVelocityValue = 0.0f
    val toVector = u.toVector
    // Without a velocity vector, an empty copy of the initial value's vector is used
    val initialVelocity = toVector.invoke(initialVelocityValue) as VectorValue?
        ?: (toVector.invoke(initialValue) as VectorValue).emptyCopy()
    // Start value and initial velocity are both 0, so the motion begins at rest.
    val motion = AnimationArgs(spec, u, initialValue, targetValue, initialVelocity)

    MathUtils.runAnimation(
        AnimatedFloat(u, initialValue, initialVelocity, 56),
        motion,
        Long.MIN_VALUE,
        FrameCallback(5, halted),
    )
}

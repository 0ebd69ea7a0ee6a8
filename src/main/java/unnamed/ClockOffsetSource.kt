/*
 * Lets the calculator's state consume packed deltas, converting them to scalar units and back, and
 * acts only when enabled; the before-delta and before-release hooks take nothing.
 */
package unnamed

internal class ClockOffsetSource(
    val calculator: PrayerCalculator,
    var enabled: Boolean,
) : ClockSource {

    override fun onAfterDelta(before: Long, delta: Long, kind: Int): Long {
        // A disabled source or busy state consumes nothing.
        if (!enabled || calculator.state.isBusy()) return 0L
        val minutes = calculator.state.consume(calculator.adjustDirection(calculator.toScalar(delta)))
        return calculator.toPacked(calculator.adjustDirection(minutes))
    }

    override suspend fun onBeforeRelease(amount: Long): Any = DurationResult(0L)

    override fun onBeforeDelta(kind: Int, amount: Long): Long = 0L

    override suspend fun onAfterRelease(amount: Long, remaining: Long): Any {
        var diff = 0L
        if (enabled) {
            if (!calculator.releaseDisabled) {
                val res = calculator.release(remaining) as DurationResult
                diff = res.packed
            }
            // The released amount, or 0 when release is disabled, is added to remaining.
            diff = DurationResult.add(remaining, diff)
        }
        return DurationResult(diff)
    }
}

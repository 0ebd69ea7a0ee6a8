/*
 * An immutable record of one mouse-wheel scroll: a packed delta, a timestamp and an
 * apply-immediately flag. accumulate merges two records into one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long delta;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(final long delta, final long timeMillis, final boolean shouldApplyImmediately) {
        this.delta = delta;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta accumulate(final MouseWheelScrollDelta mouseWheelScrollDelta) {
        // Deltas are added, the later timestamp wins (100 and 120 give 120), and the flag always
        // comes from this record, ignoring the other's.
        return new MouseWheelScrollDelta(DeltaMath.plus(this.delta, mouseWheelScrollDelta.delta), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MouseWheelScrollDelta)) {
            return false;
        }
        final MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta)o;
        // The packed delta is compared through DeltaMath rather than with ==.
        return DeltaMath.areEqual(this.delta, mouseWheelScrollDelta.delta) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // The boolean term uses 1231/1237, as Boolean.hashCode does; equal records therefore hash
        // equally.
        return (GraphicsUtilsKt.hashLong(this.delta) * 31 + (int)(this.timeMillis ^ this.timeMillis >>> 32)) * 31 + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + DeltaMath.format(this.delta) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}

/*
 * LimitProvider with fixed values: a maximum of Float.MAX_VALUE, a step size of 16 and zero delay.
 */
package unnamed;

public final class LimitConstants implements LimitProvider {
    @Override
    public final float getMaxValue() {
        return Float.MAX_VALUE;
    }

    @Override
    public final float getStepSize() {
        return 16.0f;
    }

    @Override
    public final long getDelay() {
        return 0L;
    }
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ClockOffsetSource.kt, AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt, and DispatchFunction's tag 4; Compose's ScrollingLogic): only the members called. */
public abstract class PrayerCalculator {
    public State state;
    public boolean releaseDisabled;
    public Object scope;

    public abstract float toScalar(long packed);

    public abstract long toPacked(float value);

    public abstract float adjustDirection(float value);

    public abstract Object release(long velocity);

    public abstract long toOffset(float value);

    public abstract float orient(float value);

    public abstract float toFloat(long packed);

    public abstract long dispatch(Object scope, long delta, int source);

    /** The type of state. */
    public interface State {
        boolean isBusy();

        float consume(float delta);
    }
}

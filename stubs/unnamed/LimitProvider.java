package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (LimitConstants): only the members called. */
public interface LimitProvider {
    float getMaxValue();

    float getStepSize();

    long getDelay();
}

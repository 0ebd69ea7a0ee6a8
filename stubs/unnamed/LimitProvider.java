package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (LimitConstants; GAPS.md section 8): only the members called. */
public interface LimitProvider {
    float getMaxValue();

    float getStepSize();

    long getDelay();
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (StateHolder): only the members called. */
public interface StateSource {
    void setValue(StateValue value);
}

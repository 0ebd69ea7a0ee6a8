package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PairCombiner): only the members called. */
public interface Inputs {
    Object get(int index);
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (MutableStateCreator): only the members called. */
public final class ParcelableState {
    public ParcelableState(Object value, MutationPolicy policy) {
    }
}

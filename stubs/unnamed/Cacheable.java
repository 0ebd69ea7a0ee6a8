package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (CachedState): only the members called. */
public interface Cacheable {
}

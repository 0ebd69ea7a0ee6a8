package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DismissableMarker): only the members called. */
public interface BaseMarker {
}

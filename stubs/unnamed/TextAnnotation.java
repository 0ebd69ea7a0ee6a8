package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (UrlAnnotation): only the members called. */
public interface TextAnnotation {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (NodeListKt): only the members called. */
public final class NodeEntry {
    public int location;
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResourceRegistry): only the members called. */
public final class EntryList {
    public Object[] items = new Object[0];
    public int size;
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ResourceRegistry; GAPS.md section 8): only the members called. */
public final class EntryList {
    public Object[] items = new Object[0];
    public int size;
}

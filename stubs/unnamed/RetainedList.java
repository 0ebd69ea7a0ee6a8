package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DisposableGroup): only the members called. */
public final class RetainedList {
    public Object[] content;
    public int size;

    public RetainedList(Object[] content) {
        this.content = content;
    }
}

package unnamed;

import java.util.Collection;

/** Minimal declaration of a library-internal name used only by unreached fragments (DisposableGroup, ResourceRegistry): only the members called. */
public final class Entry {
    public RememberObserver observer;
    public Collection<?> first;
    public Collection<?> second;
    public Collection<?> third;
    public Collection<?> pending;
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use: only the members called. */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List<Object> listeners = new ArrayList<>();

    private ListenerRegistry() {}
}

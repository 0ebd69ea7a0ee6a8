package unnamed;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use: only the members called. */
public final class Signal {
}

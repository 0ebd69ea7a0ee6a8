package unnamed;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use: only the members called. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}

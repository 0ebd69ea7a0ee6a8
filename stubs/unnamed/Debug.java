package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (MutableStateCreator, DispatchedInput): only the members called. */
public final class Debug {
    private Debug() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

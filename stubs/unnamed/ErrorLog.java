package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (NodeListKt, ProvidedValue): only the members called. */
public final class ErrorLog {
    private ErrorLog() {}

    /** Logs the message, as Logger.log does; the caller throws next. */
    public static void log(String message) {
        Logger.log(message);
    }

    /** Compose's runtime error: throws IllegalStateException. */
    public static void runtimeError(String message) {
        throw new IllegalStateException(message);
    }
}

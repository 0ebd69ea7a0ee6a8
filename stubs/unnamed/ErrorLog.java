package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (NodeListKt, ProvidedValue; GAPS.md section 8): only the members called. */
public final class ErrorLog {
    private ErrorLog() {}

    public static void log(String message) {
    }

    public static void runtimeError(String message) {
    }
}

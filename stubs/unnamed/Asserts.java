package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class Asserts {
    private Asserts() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

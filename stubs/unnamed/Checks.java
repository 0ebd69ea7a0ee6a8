package unnamed;

/** Kotlin's require failure as the compiled code calls it: throws IllegalArgumentException. */
public final class Checks {
    private Checks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

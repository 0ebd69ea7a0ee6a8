package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the Kotlin throw helpers the compiled code calls (when without a branch, require, and the unreached TextStyleKt's unsupported brush). */
public final class Errors {
    private Errors() {}

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}

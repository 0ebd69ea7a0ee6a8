package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class Snapshot {
    private Function function;

    public Function getFunction() {
        return function;
    }
}

package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class UnitType {
    private UnitType() {}

    public static boolean matches(long type, long other) {
        return type == other;
    }
}

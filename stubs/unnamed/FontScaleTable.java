package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class FontScaleTable {
    public static final float[] table = new float[0];

    private FontScaleTable() {}

    public static FontScale lookup(float fontScale) {
        return null;
    }
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public final class DrawColor {
    private DrawColor() {}

    public static long applyAlpha(long color, float alpha) {
        throw new UnsupportedOperationException("DrawColor.applyAlpha");
    }
}

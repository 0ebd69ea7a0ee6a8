package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt; GAPS.md section 8): only the members called. */
public final class DrawColor {
    private DrawColor() {}

    public static long applyAlpha(long color, float alpha) {
        throw new UnsupportedOperationException("DrawColor.applyAlpha");
    }
}

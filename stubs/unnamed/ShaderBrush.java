package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public final class ShaderBrush implements BrushHolder {
    public ShaderBrush(ShaderSource shader, float alpha) {
    }
}

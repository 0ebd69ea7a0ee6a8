package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public class ShaderBrushSource extends Schedule {
    public long color;
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TextStyleKt): only the members called. */
public final class BrushDefaults {
    /** The unspecified brush: no colour, no shader. */
    public static final BrushHolder Unspecified = new BrushHolder() {
    };

    private BrushDefaults() {}
}

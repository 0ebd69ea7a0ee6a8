package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ConstraintsModifier): only the members called. */
public abstract class LayoutModifier {
    public abstract Bounds toLayoutParams();
}

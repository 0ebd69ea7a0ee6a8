package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ConstraintsModifier; a RoundRect, as GraphicsUtilsKt.setRoundRectPath takes it): only the members called. */
public final class Constraints extends RoundRect {
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ConstraintsModifier; a RoundRect, as GraphicsUtilsKt.setRoundRectPath takes it; GAPS.md section 8): only the members called. */
public final class Constraints extends RoundRect {
}

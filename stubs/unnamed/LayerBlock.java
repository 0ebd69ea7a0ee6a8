package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PlacementScope; a Function1, as GAPS.md 2.1 says; GAPS.md section 8): only the members called. */
public interface LayerBlock extends Function {
}

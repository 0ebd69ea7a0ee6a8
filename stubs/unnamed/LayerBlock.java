package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PlacementScope; a Function1): only the members called. */
public interface LayerBlock extends Function {
}

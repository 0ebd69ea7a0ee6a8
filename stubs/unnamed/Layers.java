package unnamed;

import kotlin.Unit;

/** Minimal declaration of a library-internal name used only by unreached fragments (PlacementScope): only the members called. */
public final class Layers {
    /** The default layer block: it changes no layer property. */
    public static final LayerBlock DEFAULT_LAYER = scope -> Unit.INSTANCE;

    private Layers() {}
}

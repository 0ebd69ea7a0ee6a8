package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PlacementScope, FocusTraversalAction): only the members called. */
public abstract class Placeable {
    public int width;
    public long apparentOffset;

    public abstract void placeAt(long position, float zIndex, Function layerBlock);

    public abstract void checkPlaced();
}

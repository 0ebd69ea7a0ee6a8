package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (RotateDrawStep): only the members called. */
public abstract class DrawStep {
    public DrawStep(int ints, int objects, int extra) {
    }

    public abstract void execute(Arguments arguments, Layer layer, DrawScope drawScope, Options options, Environment environment);
}

package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (PairCombiner): only the members called. */
public abstract class CombinerBase {
    public CombinerBase(int ints, int objects, int extra) {
    }

    public abstract void combine(Inputs inputs, Emitter emitter, Context context, Options options, Logger logger);
}

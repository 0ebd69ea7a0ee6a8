/*
 * Emits the first two inputs together as one pair; one shared instance is built with the arguments
 * 2, 0 and 2.
 */
package unnamed;

public final class PairCombiner extends CombinerBase {

    public static final PairCombiner pairCombiner = new PairCombiner(2, 0, 2);

    @Override
    public final void combine(Inputs inputs, Emitter emitter, Context context, Options options, Logger logger) {
        emitter.emit(inputs.get(0), inputs.get(1));
    }

    public PairCombiner(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

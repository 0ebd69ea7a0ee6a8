package unnamed;

/** Another name for kotlin.Pair, as a gradient stop (fraction, boxed colour): the same as Point. */
public final class ColorStop<A, B> extends Point<A, B> {
    public ColorStop(A first, B second) {
        super(first, second);
    }
}

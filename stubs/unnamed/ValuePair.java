package unnamed;

/** Another name for kotlin.Pair: the same as Point. */
public final class ValuePair<A, B> extends Point<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}

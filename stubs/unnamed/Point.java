package unnamed;

/**
 * Stands for kotlin.Pair (first, second); Maps.mapOf turns these into the
 * real pairs.
 */
public class Point<A, B> {
    public final A first;
    public final B second;

    public Point(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}

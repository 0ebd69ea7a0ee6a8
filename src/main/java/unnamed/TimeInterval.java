/*
 * An interface for interval objects that expose a current millisecond value, a successor, an
 * emptiness check, and millisecond offset, duration and rounding operations.
 */
package unnamed;

public interface TimeInterval {
    IntervalResult mapTo(TimeInterval other, boolean useProportionality);
    long getCurrentMillis();
    TimeInterval getNext();
    boolean isEmpty();
    long offsetTo(TimeInterval other, long millis);
    long durationTo(TimeInterval other, long millis);
    long floorTo(long millis);
    long ceilTo(long millis);
}

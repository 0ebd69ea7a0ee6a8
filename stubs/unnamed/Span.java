package unnamed;

import java.time.Duration;

/** Adapter for java.time.Duration, with its seconds and nanos fields. */
public final class Span {
    public final Duration value;
    public final long seconds;
    public final int nanos;

    /** Duration.between(start, end). */
    public static Span between(Moment start, Moment end) {
        return new Span(Duration.between(start.value, end.value));
    }

    public Span(Duration value) {
        this.value = value;
        this.seconds = value.getSeconds();
        this.nanos = value.getNano();
    }
}

package unnamed;

import java.time.Duration;

/** Adapter: the first commit's name for java.time.Duration, with its seconds and nanos fields. */
public final class Span {
    public final Duration value;
    public final long seconds;
    public final int nanos;

    public Span(Duration value) {
        this.value = value;
        this.seconds = value.getSeconds();
        this.nanos = value.getNano();
    }
}

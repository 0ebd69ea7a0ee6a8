package unnamed;

import java.time.Instant;

/** Adapter for java.time.Instant. */
public final class Timestamp extends TimeValue {
    public final Instant value;

    public Timestamp(Instant value) {
        this.value = value;
    }

    /** The boxed-long form GraphicsUtilsKt.schedulePrefetch builds: milliseconds since the epoch. */
    public Timestamp(long epochMilli) {
        this(Instant.ofEpochMilli(epochMilli));
    }

    public static Timestamp ofEpochMilli(long epochMilli) {
        return new Timestamp(epochMilli);
    }

    public long toEpochMilli() {
        return value.toEpochMilli();
    }

    @Override
    Object wrapped() {
        return value;
    }
}

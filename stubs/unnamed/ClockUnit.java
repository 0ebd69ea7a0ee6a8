package unnamed;

import java.time.temporal.ChronoUnit;

/** Adapter for java.time.temporal.ChronoUnit (the units it uses). */
public enum ClockUnit {
    NANOS(ChronoUnit.NANOS),
    MINUTES(ChronoUnit.MINUTES);

    public final Span duration;

    ClockUnit(ChronoUnit unit) {
        this.duration = new Span(unit.getDuration());
    }
}

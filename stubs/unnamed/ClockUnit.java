package unnamed;

import java.time.temporal.ChronoUnit;

/** Adapter: the first commit's name for java.time.temporal.ChronoUnit (the units it uses). */
public enum ClockUnit {
    NANOS(ChronoUnit.NANOS),
    MINUTES(ChronoUnit.MINUTES);

    public final Span duration;

    ClockUnit(ChronoUnit unit) {
        this.duration = new Span(unit.getDuration());
    }
}

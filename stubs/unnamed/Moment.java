package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Adapter for java.time.ZonedDateTime. Keeps the call shapes its callers use (field dateTime,
 * the private resolvers) and hands every operation on to the wrapped ZonedDateTime.
 */
public final class Moment extends TimeValue implements Comparable<Moment> {
    public final ZonedDateTime value;
    public final CivilDateTime dateTime;

    public Moment(ZonedDateTime value) {
        this.value = value;
        this.dateTime = new CivilDateTime(value.toLocalDateTime());
    }

    public static Moment ofInstant(Timestamp instant, CurrentMoment zone) {
        return new Moment(ZonedDateTime.ofInstant(instant.value, zone.value));
    }

    /** ZonedDateTime.resolveLocal: the local date-time in this zone, keeping the offset if valid. */
    public Moment resolveLocal(CivilDateTime local) {
        return new Moment(ZonedDateTime.ofLocal(local.value, value.getZone(), value.getOffset()));
    }

    /** resolveLocal under the name DispatchFunction calls. */
    public Moment withDateTime(CivilDateTime local) {
        return resolveLocal(local);
    }

    /** ZonedDateTime.resolveInstant: the same instant as local at this offset, in this zone. */
    public Moment resolveInstant(CivilDateTime local) {
        return new Moment(ZonedDateTime.ofInstant(local.value, value.getOffset(), value.getZone()));
    }

    public String format(DateTimeFormatter formatter) {
        return value.format(formatter);
    }

    public Timestamp toInstant() {
        return new Timestamp(value.toInstant());
    }

    public String format(TimeFormatter formatter) {
        return value.format(formatter.value);
    }

    public boolean isAfter(Moment other) {
        return value.isAfter(other.value);
    }

    @Override
    public int compareTo(Moment other) {
        return value.compareTo(other.value);
    }

    @Override
    Object wrapped() {
        return value;
    }
}

package unnamed;

import java.time.LocalDateTime;

/**
 * Adapter for java.time.LocalDateTime. Fields date and time and the private with/plusWithOverflow of the real
 * class, handed on to the wrapped LocalDateTime.
 */
public final class CivilDateTime extends TimeValue {
    public final LocalDateTime value;
    public final CivilDate date;
    public final CivilTime time;

    public CivilDateTime(LocalDateTime value) {
        this.value = value;
        this.date = new CivilDate(value.toLocalDate());
        this.time = new CivilTime(value.toLocalTime());
    }

    public CivilDateTime withDateAndTime(CivilDate date, CivilTime time) {
        return new CivilDateTime(LocalDateTime.of(date.value, time.value));
    }

    /** LocalDateTime's private with(LocalDate, LocalTime), under the name DispatchFunction calls. */
    public CivilDateTime with(CivilDate date, CivilTime time) {
        return withDateAndTime(date, time);
    }

    /** LocalDateTime.plusWithOverflow(newDate, hours, minutes, seconds, nanos, +1). */
    public CivilDateTime plusWithOverflow(CivilDate newDate, long hours, long minutes, long seconds, long nanos) {
        return new CivilDateTime(LocalDateTime.of(newDate.value, time.value)
                .plusHours(hours).plusMinutes(minutes).plusSeconds(seconds).plusNanos(nanos));
    }

    public CivilDateTime plusSeconds(long seconds) {
        return new CivilDateTime(value.plusSeconds(seconds));
    }

    @Override
    Object wrapped() {
        return value;
    }
}

package unnamed;

import java.time.temporal.ChronoField;

/**
 * Adapter for java.time.temporal.ChronoField, with the fields
 * DispatchFunction checks; checkValue hands on to ChronoField.checkValidValue.
 */
public final class TimeField {
    public static final TimeField MINUTE_OF_HOUR = new TimeField(ChronoField.MINUTE_OF_HOUR);
    public static final TimeField SECOND_OF_MINUTE = new TimeField(ChronoField.SECOND_OF_MINUTE);

    public final ChronoField value;

    private TimeField(ChronoField value) {
        this.value = value;
    }

    /** The value if it is valid for this field; DateTimeException otherwise. */
    public long checkValue(long candidate) {
        return value.checkValidValue(candidate);
    }
}

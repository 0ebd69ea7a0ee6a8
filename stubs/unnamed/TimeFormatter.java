package unnamed;

import java.time.format.DateTimeFormatter;

/** Adapter for java.time.format.DateTimeFormatter. */
public final class TimeFormatter {
    /** The class's first static the compiled code reads before building one: ISO local time. */
    public static final TimeFormatter DEFAULT = new TimeFormatter(DateTimeFormatter.ISO_LOCAL_TIME);

    public final DateTimeFormatter value;

    public TimeFormatter(DateTimeFormatter value) {
        this.value = value;
    }
}

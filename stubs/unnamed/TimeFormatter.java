package unnamed;

import java.time.format.DateTimeFormatter;

/** Adapter for java.time.format.DateTimeFormatter. */
public final class TimeFormatter {
    public final DateTimeFormatter value;

    public TimeFormatter(DateTimeFormatter value) {
        this.value = value;
    }
}

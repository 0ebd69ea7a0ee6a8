package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

/** Adapter for java.time.format.DateTimeFormatterBuilder. */
public final class TimeFormatterBuilder {
    private final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public TimeFormatterBuilder appendPattern(String pattern) {
        builder.appendPattern(pattern);
        return this;
    }

    public TimeFormatter toFormatter(Locale locale) {
        return new TimeFormatter(builder.toFormatter(locale));
    }
}

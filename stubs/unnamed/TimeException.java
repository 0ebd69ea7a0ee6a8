package unnamed;

import java.time.DateTimeException;

/** The first commit's name for java.time.DateTimeException. */
public class TimeException extends DateTimeException {
    public TimeException(String message) {
        super(message);
    }
}

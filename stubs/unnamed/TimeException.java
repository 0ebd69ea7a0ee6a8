package unnamed;

import java.time.DateTimeException;

/** Stands for java.time.DateTimeException. */
public class TimeException extends DateTimeException {
    /**
     * Only the message form; DateTimeException also has a constructor that takes a cause.
     */
    public TimeException(String message) {
        super(message);
    }
}

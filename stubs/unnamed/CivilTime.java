package unnamed;

import java.time.LocalTime;

/**
 * Adapter for java.time.LocalTime, handing on to the wrapped LocalTime. Fields hour, minute,
 * second, nano as its callers read them.
 */
public final class CivilTime extends TimeValue {
    public final LocalTime value;
    public final byte hour;
    public final byte minute;
    public final byte second;
    public final int nano;

    public CivilTime(LocalTime value) {
        this.value = value;
        this.hour = (byte) value.getHour();
        this.minute = (byte) value.getMinute();
        this.second = (byte) value.getSecond();
        this.nano = value.getNano();
    }

    public static CivilTime of(int hour, int minute, int second, int nanoOfSecond) {
        return new CivilTime(LocalTime.of(hour, minute, second, nanoOfSecond));
    }

    public CivilTime withHour(int hour) {
        return new CivilTime(value.withHour(hour));
    }

    public CivilTime withNano(int nanoOfSecond) {
        return new CivilTime(value.withNano(nanoOfSecond));
    }

    public static CivilTime ofNanoOfDay(long nanoOfDay) {
        return new CivilTime(LocalTime.ofNanoOfDay(nanoOfDay));
    }

    public long toNanoOfDay() {
        return value.toNanoOfDay();
    }

    @Override
    Object wrapped() {
        return value;
    }
}

package unnamed;

import java.time.LocalTime;

/** Adapter: the first commit's name for java.time.LocalTime, handing on to the wrapped LocalTime. */
public final class CivilTime {
    public final LocalTime value;
    public final byte hour;
    public final byte minute;

    public CivilTime(LocalTime value) {
        this.value = value;
        this.hour = (byte) value.getHour();
        this.minute = (byte) value.getMinute();
    }

    public static CivilTime ofNanoOfDay(long nanoOfDay) {
        return new CivilTime(LocalTime.ofNanoOfDay(nanoOfDay));
    }

    public long toNanoOfDay() {
        return value.toNanoOfDay();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CivilTime && value.equals(((CivilTime) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}

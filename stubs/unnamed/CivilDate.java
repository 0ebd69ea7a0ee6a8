package unnamed;

import java.time.LocalDate;

/**
 * Adapter for java.time.LocalDate (GregorianDate is the same type under another name). Fields
 * year, month, day as its callers read them.
 */
public final class CivilDate extends TimeValue implements GregorianDate {
    public final LocalDate value;
    public final int year;
    public final short month;
    public final short day;

    public CivilDate(LocalDate value) {
        this.value = value;
        this.year = value.getYear();
        this.month = (short) value.getMonthValue();
        this.day = (short) value.getDayOfMonth();
    }

    @Override
    public CivilDate plusDays(long days) {
        return new CivilDate(value.plusDays(days));
    }

    @Override
    public long toEpochDay() {
        return value.toEpochDay();
    }

    @Override
    Object wrapped() {
        return value;
    }
}

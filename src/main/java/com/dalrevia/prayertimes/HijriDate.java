/*
 * Represents a Hijri date as three plain ints and builds one from a Gregorian date through
 * java.time's HijrahDate, whose default chronology is the Umm al-Qura calendar. The month is kept
 * as a number and only becomes a HijriMonth in getMonth. Equality and hashing use the three ints.
 */
package com.dalrevia.prayertimes;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

import unnamed.GregorianDate;
import unnamed.DefaultArgsMarker;

/** Date hégirienne : jour, numéro de mois et année. */
public final class HijriDate {

    public static final Companion Companion = new Companion(null);

    private final int day;
    private final int monthNumber;
    private final int year;

    /**
     * No range check: an out-of-range month number is accepted here and only fails when getMonth
     * passes it to HijriMonth.Companion.of.
     */
    public HijriDate(int day, int monthNumber, int year) {
        this.day = day;
        this.monthNumber = monthNumber;
        this.year = year;
    }

    public final int getDay() { return day; }
    public final HijriMonth getMonth() { return HijriMonth.Companion.of(monthNumber); }
    public final int getYear() { return year; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HijriDate)) return false;
        HijriDate that = (HijriDate) other;
        return this.day == that.day
                && this.monthNumber == that.monthNumber
                && this.year == that.year;
    }

    @Override
    public int hashCode() {
        return (day * 31 + monthNumber) * 31 + year;
    }

    @Override
    public String toString() {
        return "HijriDate(day=" + day + ", monthNumber=" + monthNumber + ", year=" + year + ")";
    }

    public static final class Companion {

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Convertit une date grégorienne, décalée de [offset] jours, en date
         * hégirienne via `HijrahDate`.
         */
        public final HijriDate from(GregorianDate date, int offset) {
            // The offset is applied to the Gregorian date before conversion, so an offset of -1
            // gives the Hijri date of the previous Gregorian day. Dates outside HijrahDate's
            // supported range make HijrahDate.from throw DateTimeException.
            LocalDate localDate = LocalDate.ofEpochDay(date.plusDays(offset).toEpochDay());
            HijrahDate hijri = HijrahDate.from(localDate);
            return new HijriDate(
                    hijri.get(ChronoField.DAY_OF_MONTH),
                    hijri.get(ChronoField.MONTH_OF_YEAR),
                    hijri.get(ChronoField.YEAR)
            );
        }

        private Companion() {}
    }
}

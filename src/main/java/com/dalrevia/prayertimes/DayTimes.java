/*
 * Holds one day's computed times with their date, in two maps: one keyed by Prayer and one by
 * SupplementaryTime. The two get overloads read the times back. Equality, hashing and toString
 * cover all three fields.
 */
package com.dalrevia.prayertimes;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GregorianDate;
import unnamed.Moment;

/**
 * Horaires d'une journée : prières et horaires supplémentaires.
 */
public final class DayTimes {

    private final GregorianDate date;
    private final Map<Prayer, Moment> prayers;
    private final Map<SupplementaryTime, Moment> supplementary;

    public DayTimes(
            GregorianDate date,
            Map<Prayer, Moment> prayers,
            Map<SupplementaryTime, Moment> supplementary
    ) {
        // The maps are stored as passed, with no copy, so later changes by the caller show through
        // get, equals and hashCode.
        this.date = date;
        this.prayers = prayers;
        this.supplementary = supplementary;
    }

    /** Accès par [Prayer]. */
    public final Moment get(Prayer prayer) {
        // getValue throws NoSuchElementException when the key is absent, so a time missing from
        // either map fails here rather than yielding null.
        return (Moment) MapsKt.getValue(prayers, prayer);
    }

    /** Accès par [SupplementaryTime]. */
    public final Moment get(SupplementaryTime time) {
        return (Moment) MapsKt.getValue(supplementary, time);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayTimes)) return false;
        DayTimes that = (DayTimes) other;
        return Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.prayers, that.prayers)
                && Intrinsics.areEqual(this.supplementary, that.supplementary);
    }

    @Override
    public int hashCode() {
        return (date.hashCode() * 31 + prayers.hashCode()) * 31 + supplementary.hashCode();
    }

    @Override
    public String toString() {
        return "DayTimes(date=" + date
                + ", prayers=" + prayers
                + ", supplementary=" + supplementary
                + ")";
    }
}

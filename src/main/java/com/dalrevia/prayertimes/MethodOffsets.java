/*
 * Stores six int offsets in the order Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha, with value
 * equality, hashing and a check for the all-zero case. A second constructor takes a bit mask that
 * zeroes selected offsets before delegating to the first.
 */
package com.dalrevia.prayertimes;

import unnamed.DefaultArgsMarker;

/**
 * Décalages appliqués à chaque horaire de prière.
 */
public final class MethodOffsets {

    private final int fajr;
    private final int sunrise;
    private final int dhuhr;
    private final int asr;
    private final int maghrib;
    private final int isha;

    public final int getFajr() { return fajr; }
    public final int getSunrise() { return sunrise; }
    public final int getDhuhr() { return dhuhr; }
    public final int getAsr() { return asr; }
    public final int getMaghrib() { return maghrib; }
    public final int getIsha() { return isha; }

    /**
     * True only when all six offsets are zero. It is false, for example, for the Jordan entry (0,
     * 0, 0, 0, 5, 0) in CalculationMethods.
     */
    public final boolean isEmpty() {
        return fajr == 0 && sunrise == 0 && dhuhr == 0 && asr == 0 && maghrib == 0 && isha == 0;
    }

    public MethodOffsets(
            int fajr,
            int sunrise,
            int dhuhr,
            int asr,
            int maghrib,
            int isha
    ) {
        this.fajr = fajr;
        this.sunrise = sunrise;
        this.dhuhr = dhuhr;
        this.asr = asr;
        this.maghrib = maghrib;
        this.isha = isha;
    }

    /** Chaque bit levé de [mask] remet le décalage correspondant à 0. */
    public MethodOffsets(
            int fajr,
            int sunrise,
            int dhuhr,
            int asr,
            int maghrib,
            int isha,
            int mask,
            DefaultArgsMarker args
    ) {
        // Bits 1, 2, 4, 8, 16 and 32 map to Fajr through Isha in field order; higher bits are
        // ignored and args is unused. For example, (0, -7, 5, 4, 7, 0) with mask 48 becomes (0,
        // -7, 5, 4, 0, 0).
        this(
                (mask & 1) != 0 ? 0 : fajr,
                (mask & 2) != 0 ? 0 : sunrise,
                (mask & 4) != 0 ? 0 : dhuhr,
                (mask & 8) != 0 ? 0 : asr,
                (mask & 16) != 0 ? 0 : maghrib,
                (mask & 32) != 0 ? 0 : isha
        );
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial over the fields in order. For (0, 0, 0, 0, 5, 0), only the Maghrib
        // term survives, giving 5 × 31 = 155.
        return ((((this.fajr * 31 + this.sunrise) * 31 + this.dhuhr) * 31
                + this.asr) * 31 + this.maghrib) * 31 + this.isha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MethodOffsets)) return false;
        MethodOffsets that = (MethodOffsets) other;
        return this.fajr == that.fajr
                && this.sunrise == that.sunrise
                && this.dhuhr == that.dhuhr
                && this.asr == that.asr
                && this.maghrib == that.maghrib
                && this.isha == that.isha;
    }

    @Override
    public String toString() {
        return "MethodOffsets(fajr=" + fajr
                + ", sunrise=" + sunrise
                + ", dhuhr=" + dhuhr
                + ", asr=" + asr
                + ", maghrib=" + maghrib
                + ", isha=" + isha
                + ")";
    }
}

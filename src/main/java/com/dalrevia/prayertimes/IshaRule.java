/*
 * Offers two value classes for the Isha criterion: an angle in degrees as a double, or a whole
 * number of minutes after Maghrib. The catalogue in CalculationMethods picks one per method, for
 * example Angle(17.5) for Egypt and MinutesAfterMaghrib(90) for Umm al-Qura.
 */
package com.dalrevia.prayertimes;

import unnamed.GraphicsUtilsKt;

/** Critère de calcul de l'Isha : angle solaire ou minutes après le Maghrib. */
public interface IshaRule {

    final class Angle implements IshaRule {
        private final double degrees;
        public Angle(double degrees) {this.degrees = degrees;}
        public final double getDegrees() {return degrees;}
        @Override
        public int hashCode() {
            // Same formula as Double.hashCode: it folds the high and low 32 bits of the raw bit
            // pattern together.
            long n = Double.doubleToLongBits(degrees);
            return (int) (n ^ n >>> 32);
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Angle)) return false;
            Angle that = (Angle) other;
            // Double.compare keeps equals consistent with the bit-based hash: NaN equals NaN,
            // while 0.0 and -0.0 differ.
            return Double.compare(degrees, that.degrees) == 0;
        }
        @Override
        public String toString() {
            return "Angle(degrees=" + degrees + ")";
        }
    }

    final class MinutesAfterMaghrib implements IshaRule {
        private final int minutes;
        public MinutesAfterMaghrib(int minutes) {this.minutes = minutes;}
        public final int getMinutes() {return minutes;}
        @Override
        public String toString() {
            return GraphicsUtilsKt.surround(minutes, "MinutesAfterMaghrib(minutes=", ")");
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MinutesAfterMaghrib)) return false;
            MinutesAfterMaghrib that = (MinutesAfterMaghrib) other;
            return minutes == that.minutes;
        }
        @Override
        public int hashCode() {
            // The minute count itself is the hash, so MinutesAfterMaghrib(90) hashes to 90.
            return minutes;
        }
    }
}

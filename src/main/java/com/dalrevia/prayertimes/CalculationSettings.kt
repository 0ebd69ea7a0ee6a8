/*
 * Holds the prayer-time calculation options and checks them at construction, so any instance has
 * per-prayer adjustments within -30..30 minutes, a Hijri offset within -2..2 days, and
 * non-negative imsak and duha offsets.
 */
package com.dalrevia.prayertimes

data class CalculationSettings(
    val method: CalculationMethodId,
    val madhab: AsrMadhab = AsrMadhab.STANDARD,
    val highLatitudeRule: HighLatitudeRule = HighLatitudeRule.MIDDLE_OF_THE_NIGHT,
    val adjustmentsMinutes: Map<Prayer, Int> = emptyMap(),
    val hijriOffsetDays: Int = 0,
    val imsakOffsetMinutes: Int = 10,
    val duhaOffsetMinutes: Int = 20
) {
    init {
        // Only prayers present in the map are checked; an empty map passes.
        adjustmentsMinutes.forEach { (prayer, minutes) -> require(minutes in ADJUSTMENT_RANGE) { "ajustement hors bornes pour $prayer : $minutes (attendu ${ADJUSTMENT_RANGE.first}..${ADJUSTMENT_RANGE.last})" } }
        require(hijriOffsetDays in HIJRI_OFFSET_RANGE) { "decalage hegirien hors bornes : $hijriOffsetDays (attendu ${HIJRI_OFFSET_RANGE.first}..${HIJRI_OFFSET_RANGE.last})" }
        require(imsakOffsetMinutes >= 0) { "imsakOffsetMinutes doit etre positif" }
        require(duhaOffsetMinutes >= 0) { "duhaOffsetMinutes doit etre positif" }
    }
    /**
     * A missing prayer yields 0. For example, {FAJR: 5} gives 5 for FAJR and 0 elsewhere.
     */
    fun adjustmentFor(prayer: Prayer): Int = adjustmentsMinutes[prayer] ?: 0
    companion object {
        val ADJUSTMENT_RANGE = -30..30
        val HIJRI_OFFSET_RANGE = -2..2
    }
}

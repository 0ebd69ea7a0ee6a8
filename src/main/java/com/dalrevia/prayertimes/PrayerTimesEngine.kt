package com.dalrevia.prayertimes

import unnamed.CivilDate
import unnamed.CurrentMoment

/** Calcule les horaires d'une journée pour un lieu. */
interface PrayerTimesEngine {
    /** @throws PrayerTimesUnavailableException when a time cannot be computed for that day. */
    fun timesFor(point: GeoPoint, zone: CurrentMoment, date: CivilDate, settings: CalculationSettings): DayTimes
}

package com.dalrevia.prayertimes

import unnamed.CurrentMoment
import unnamed.Moment

/** Trouve la prochaine prière après un instant donné. */
class NextPrayerResolver(private val engine: PrayerTimesEngine) {

    /**
     * The first prayer strictly after [now] on the local day of [now] in [zone]; after that day's
     * Isha, the next day's Fajr.
     */
    fun next(point: GeoPoint, zone: CurrentMoment, settings: CalculationSettings, now: Moment): UpcomingPrayer {
        val date = Moment.ofInstant(now.toInstant(), zone).dateTime.date
        val today = engine.timesFor(point, zone, date, settings)
        for (prayer in Prayer.entries) {
            val at = today.get(prayer)
            if (at.isAfter(now)) return UpcomingPrayer(prayer, at)
        }
        val tomorrow = engine.timesFor(point, zone, date.plusDays(1), settings)
        return UpcomingPrayer(Prayer.FAJR, tomorrow.get(Prayer.FAJR))
    }
}

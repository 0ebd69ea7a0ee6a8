package com.dalrevia.prayertimes

import unnamed.CivilDate

/** Levée quand un horaire ne peut pas être calculé pour ce lieu et ce jour. */
class PrayerTimesUnavailableException(
    val point: GeoPoint,
    val date: CivilDate,
    message: String
) : RuntimeException("$message ($point, $date)")

package com.dalrevia.prayertimes

/** Les cinq prières du jour, dans l'ordre de la journée. */
enum class Prayer {
    FAJR,
    DHUHR,
    ASR,
    MAGHRIB,
    ISHA
}

package com.dalrevia.prayertimes

/** Horaires affichés en plus des prières : imsak, lever du soleil, duha, dernier tiers de la nuit. */
enum class SupplementaryTime {
    IMSAK,
    SUNRISE,
    DUHA,
    LAST_THIRD
}

package com.dalrevia.prayertimes

/** Région d'usage d'une méthode de calcul ; l'ordre est celui du sélecteur de méthodes. */
enum class Region {
    WORLD,
    NORTH_AMERICA,
    EUROPE,
    NORTH_AFRICA,
    MIDDLE_EAST,
    ASIA,
    EURASIA
}

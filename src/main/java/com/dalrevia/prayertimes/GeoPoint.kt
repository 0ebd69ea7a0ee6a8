package com.dalrevia.prayertimes

/** Coordonnées géographiques en degrés décimaux. */
data class GeoPoint(val latitude: Double, val longitude: Double)

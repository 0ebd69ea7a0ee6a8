/*
 * Flips the automatic-place flag, stores it, and detects location only when it turns on.
 */
package unnamed

internal suspend fun PrayerSettingsRepository.togglePlaceAuto(cities: List<PlaceResult>) {
    val current = placeAuto.value as Boolean
    val newValue = !current
    preferences.prefs.edit().putBoolean("place_auto", newValue).apply()
    placeAuto.value = newValue
    if (!current) {
        detectLocation(cities)
    }
}

package unnamed

import android.content.Context
import com.dalrevia.prayertimes.CalculationMethodId
import com.dalrevia.prayertimes.CalculationSettings
import com.dalrevia.prayertimes.Prayer

class PrayerSettingsRepository(@JvmField val context: Context) {

    @JvmField
    val preferences = PrayerPreferences(context)

    @JvmField
    val location = mutableStateOf(preferences.getLocation())

    @JvmField
    val calculationSettings = mutableStateOf(preferences.getCalculationSettings())

    @JvmField
    val timeSettings = mutableStateOf(preferences.getLanguage())

    @JvmField
    val athanFajr = mutableStateOf(AthanChoice.fromId(preferences.prefs.getString("athan_fajr", null), true))

    @JvmField
    val athanOthers = mutableStateOf(AthanChoice.fromId(preferences.prefs.getString("athan_others", null), false))

    @JvmField
    val volumeFajr = mutableStateOf(preferences.prefs.getInt("volume_fajr", 30))

    @JvmField
    val volumeOthers = mutableStateOf(preferences.prefs.getInt("volume_others", 34))

    @JvmField
    val iqamaMinutes = mutableStateOf(preferences.prefs.getInt("iqama_minutes", 15))

    /**
     * Clamped on load to 0..30, the same range that adjustPreAnnounceMinutes enforces.
     */
    @JvmField
    val preAnnounceMinutes = mutableStateOf(preferences.prefs.getInt("pre_announce_minutes", 10).coerceIn(0, 30))

    @JvmField
    val placeAuto = mutableStateOf(preferences.prefs.getBoolean("place_auto", false))

    @JvmField
    val onboardingDone = mutableStateOf(preferences.prefs.getBoolean("onboarding_done", false))

    @JvmField
    val enabledPrayers = mutableStateOf(
        Prayer.entries.associateWith { preferences.prefs.getBoolean("enabled_${it.name}", true) }
    )

    fun getLocation(): PrayerLocation = location.value
    fun getCalculationSettings(): CalculationSettings = calculationSettings.value
    fun getTimeSettings(): Language = timeSettings.value
    fun getPreAnnounceMinutes(): Int = preAnnounceMinutes.value
    fun getVolumeFajr(): Int = volumeFajr.value
    fun getVolumeOthers(): Int = volumeOthers.value

    fun setCalculationSettings(settings: CalculationSettings) {
        calculationSettings.value = settings
    }

    fun adjustIqamaMinutes(delta: Int) {
        // Kept within 0..45; for example 44 + 5 stores 45.
        val newValue = (iqamaMinutes.value + delta).coerceIn(0, 45)
        iqamaMinutes.value = newValue
        preferences.prefs.edit().putInt("iqama_minutes", iqamaMinutes.value.coerceIn(0, 45)).apply()
    }

    fun adjustPreAnnounceMinutes(delta: Int) {
        val newValue = (getPreAnnounceMinutes() + delta).coerceIn(0, 30)
        preAnnounceMinutes.value = newValue
        preferences.prefs.edit().putInt("pre_announce_minutes", getPreAnnounceMinutes().coerceIn(0, 30)).apply()
        refreshSchedule()
    }

    fun adjustFajrVolume(delta: Int) {
        val newValue = (getVolumeFajr() + delta).coerceIn(0, 100)
        volumeFajr.value = newValue
        // Both volumes are written in one edit, so the stored pair always matches the in-memory
        // states.
        preferences.prefs.edit()
            .putInt("volume_fajr", getVolumeFajr())
            .putInt("volume_others", getVolumeOthers())
            .apply()
    }

    fun adjustOthersVolume(delta: Int) {
        val newValue = (getVolumeOthers() + delta).coerceIn(0, 100)
        volumeOthers.value = newValue
        preferences.prefs.edit()
            .putInt("volume_fajr", getVolumeFajr())
            .putInt("volume_others", getVolumeOthers())
            .apply()
    }

    fun applyLocation(placeResult: PlaceResult, applyRecommendedMethod: Boolean) {
        val newLocation = PrayerLocation(placeResult.city, placeResult.country, placeResult.coordinates, placeResult.timezoneId)
        location.value = newLocation
        if (applyRecommendedMethod) {
            setCalculationSettings(
                getCalculationSettings().copy(
                    method = MethodRecommender.recommendedByCountry[newLocation.country] ?: CalculationMethodId.MUSLIM_WORLD_LEAGUE
                )
            )
        }
        // Saved values are read back from state after the update, so storage matches what
        // observers see.
        val savedLocation = getLocation()
        preferences.prefs.edit()
            .putString("city", savedLocation.city)
            .putString("country", savedLocation.country)
            .putFloat("lat", savedLocation.coordinates.latitude.toFloat())
            .putFloat("lng", savedLocation.coordinates.longitude.toFloat())
            .putString("zone", savedLocation.timezoneId.id)
            .apply()
        preferences.saveCalculationSettings(getCalculationSettings())
        refreshSchedule()
    }

    fun refreshSchedule() {
        PrayerAlarmScheduler.armNextAlarm(context, null)
    }

    suspend fun detectLocation(permissionsGranted: List<String>) {
        if (permissionsGranted.isEmpty()) return
        val hasSavedLocation = preferences.prefs.contains("city")
        val isAutomaticLocation = preferences.prefs.getBoolean("place_auto", false)
        // A location that was saved by hand is never overwritten by detection.
        if (hasSavedLocation && !isAutomaticLocation) return
        val detectedLocation = runInContext(BACKGROUND_DISPATCHER, PlaceLookup(permissionsGranted, null, 0)) as PlaceResult? ?: return
        // The same city and country as the saved one leaves settings and schedule untouched.
        if (hasSavedLocation && detectedLocation.city == getLocation().city && detectedLocation.country == getLocation().country) return
        // The method is only switched when it is still the one recommended for the previous country
        val shouldUpdateMethod = getCalculationSettings().method ==
            (MethodRecommender.recommendedByCountry[getLocation().country] ?: CalculationMethodId.MUSLIM_WORLD_LEAGUE)
        // The country comparison uses the old location; it must run before applyLocation replaces
        // it.
        applyLocation(detectedLocation, detectedLocation.country != getLocation().country && shouldUpdateMethod)
        // Set only after a detected location is applied.
        preferences.prefs.edit().putBoolean("place_auto", true).apply()
        placeAuto.value = true
    }

    fun togglePrayer(prayer: Prayer) {
        // A missing entry counts as enabled, matching the default used when loading.
        val newValue = !(enabledPrayers.value[prayer] ?: true)
        preferences.prefs.edit().putBoolean("enabled_${prayer.name}", newValue).apply()
        // A new map is assigned instead of mutating the old one, so state observers see a new
        // value.
        enabledPrayers.value = enabledPrayers.value + (prayer to newValue)
        refreshSchedule()
    }
}

/*
 * Keeps the prayer app's settings as Compose state objects, each loaded once from
 * SharedPreferences when the repository is built, and writes changes back to those preferences.
 * The settings screen reads the states directly or through the alias properties near the end, and
 * calls the adjust, toggle and set methods, which update the state and then store it. Changes to
 * place, calculation method, enabled prayers or pre-announcement minutes end with refreshSchedule,
 * which re-arms the next alarm. A location can be picked by hand or detected from a supplied place
 * list, and detection replaces the method only while it still matches the previous country's
 * recommendation.
 */
package unnamed

import android.content.Context
import com.dalrevia.prayertimes.CalculationMethodId
import com.dalrevia.prayertimes.CalculationSettings
import com.dalrevia.prayertimes.Prayer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers.IO as BACKGROUND_DISPATCHER
import kotlinx.coroutines.withContext as runInContext

class PrayerSettingsRepository(@JvmField val context: Context) {

    /**
     * Every later read and write goes through preferences.prefs, while PrayerPreferences also
     * loads and saves the location, calculation settings, language and athan sounds.
     */
    @JvmField
    val preferences = PrayerPreferences(context)

    @JvmField
    val location = mutableStateOf(preferences.getLocation())

    @JvmField
    val calculationSettings = mutableStateOf(preferences.getCalculationSettings())

    /**
     * Holds the Language from preferences.getLanguage, which language and getTimeSettings both
     * read.
     */
    @JvmField
    val timeSettings = mutableStateOf(preferences.getLanguage())

    /**
     * A missing key passes null to AthanSoundCatalog.select, and the Boolean argument is true for
     * Fajr and false for the other prayers.
     */
    @JvmField
    val athanFajr = mutableStateOf(AthanSoundCatalog.select(preferences.prefs.getString("athan_fajr", null), true))

    @JvmField
    val athanOthers = mutableStateOf(AthanSoundCatalog.select(preferences.prefs.getString("athan_others", null), false))

    /**
     * Defaults of 30 and 34 apply when no value is stored, and the adjust methods keep later
     * values within 0 to 100.
     */
    @JvmField
    val volumeFajr = mutableStateOf(preferences.prefs.getInt("volume_fajr", 30))

    @JvmField
    val volumeOthers = mutableStateOf(preferences.prefs.getInt("volume_others", 34))

    /**
     * Loaded without clamping, but adjustIqamaMinutes keeps later values within 0 to 45.
     */
    @JvmField
    val iqamaMinutes = mutableStateOf(preferences.prefs.getInt("iqama_minutes", 15))

    /**
     * Clamped on load as well, so a stored 40 comes back as 30.
     */
    @JvmField
    val preAnnounceMinutes = mutableStateOf(preferences.prefs.getInt("pre_announce_minutes", 10).coerceIn(0, 30))

    @JvmField
    val placeAuto = mutableStateOf(preferences.prefs.getBoolean("place_auto", false))

    @JvmField
    val onboardingDone = mutableStateOf(preferences.prefs.getBoolean("onboarding_done", false))

    /**
     * One flag per Prayer entry under the key enabled_<name>, true when absent; togglePrayer
     * replaces the whole map so observers see a new value.
     */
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

    /**
     * Changes only the state, so callers such as applyLocation and updateMethod store the settings
     * and re-arm the alarm themselves.
     */
    fun setCalculationSettings(settings: CalculationSettings) {
        calculationSettings.value = settings
    }

    fun adjustIqamaMinutes(delta: Int) {
        // With 44 and delta 1 the result is 45, and another +1 stays at 45; iqama changes are
        // stored but do not re-arm the alarm.
        val newValue = (iqamaMinutes.value + delta).coerceIn(0, 45)
        iqamaMinutes.value = newValue
        preferences.prefs.edit().putInt("iqama_minutes", iqamaMinutes.value.coerceIn(0, 45)).apply()
    }

    fun adjustPreAnnounceMinutes(delta: Int) {
        // Moves in steps of 1 within 0 to 30, then calls refreshSchedule so the next alarm uses
        // the new lead time.
        val newValue = (getPreAnnounceMinutes() + delta).coerceIn(0, 30)
        preAnnounceMinutes.value = newValue
        preferences.prefs.edit().putInt("pre_announce_minutes", getPreAnnounceMinutes().coerceIn(0, 30)).apply()
        refreshSchedule()
    }

    fun adjustFajrVolume(delta: Int) {
        val newValue = (getVolumeFajr() + delta).coerceIn(0, 100)
        volumeFajr.value = newValue
        // Both volumes are written in one edit, so after either adjust method the stored pair
        // matches the two states.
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
        val newLocation = PrayerLocation(placeResult.city, placeResult.countryCode, placeResult.coordinates, placeResult.timezoneId)
        location.value = newLocation
        // A country missing from recommendedByCountry falls back to MUSLIM_WORLD_LEAGUE.
        if (applyRecommendedMethod) {
            setCalculationSettings(
                getCalculationSettings().copy(
                    method = MethodRecommender.recommendedByCountry[newLocation.country] ?: CalculationMethodId.MUSLIM_WORLD_LEAGUE
                )
            )
        }
        // Coordinates are narrowed to Float for storage, and the stored "city" key is what
        // detectLocation checks to see whether a place was saved before.
        val savedLocation = getLocation()
        preferences.prefs.edit()
            .putString("city", savedLocation.city)
            .putString("country", savedLocation.country)
            .putFloat("lat", savedLocation.point.latitude.toFloat())
            .putFloat("lng", savedLocation.point.longitude.toFloat())
            .putString("zone", savedLocation.zone.id)
            .apply()
        // The settings are saved even when the method was left unchanged, then the alarm is
        // re-armed for the new place.
        preferences.saveCalculationSettings(getCalculationSettings())
        refreshSchedule()
    }

    fun refreshSchedule() {
        PrayerAlarmScheduler.armNextAlarm(context, null)
    }

    /**
     * The list is the places to choose from (the settings screen hands on its place list through
     * togglePlaceAuto); PlaceLookup picks the one where the device is.
     */
    suspend fun detectLocation(permissionsGranted: List<PlaceResult>) {
        if (permissionsGranted.isEmpty()) return
        val hasSavedLocation = preferences.prefs.contains("city")
        val isAutomaticLocation = preferences.prefs.getBoolean("place_auto", false)
        // Detection continues only on first use, with no stored city, or while automatic location
        // is on.
        if (hasSavedLocation && !isAutomaticLocation) return
        // The lookup runs on the IO dispatcher, and a null result leaves everything unchanged.
        val detectedLocation = runInContext(BACKGROUND_DISPATCHER, PlaceLookup(permissionsGranted, null, 0)) as PlaceResult? ?: return
        if (hasSavedLocation && detectedLocation.city == getLocation().city && detectedLocation.countryCode == getLocation().country) return
        // The method is only switched when it is still the one recommended for the previous country
        val shouldUpdateMethod = getCalculationSettings().method ==
            (MethodRecommender.recommendedByCountry[getLocation().country] ?: CalculationMethodId.MUSLIM_WORLD_LEAGUE)
        // Suppose the stored country recommends method A and the method is still A; a detected
        // place in another country gets that country's recommendation, but a user-chosen B stays.
        applyLocation(detectedLocation, detectedLocation.countryCode != getLocation().country && shouldUpdateMethod)
        // Automatic mode is switched on after a place is applied, so later calls keep detecting.
        preferences.prefs.edit().putBoolean("place_auto", true).apply()
        placeAuto.value = true
    }

    fun togglePrayer(prayer: Prayer) {
        // An absent entry counts as enabled, so the first toggle turns the prayer off.
        val newValue = !(enabledPrayers.value[prayer] ?: true)
        preferences.prefs.edit().putBoolean("enabled_${prayer.name}", newValue).apply()
        enabledPrayers.value = enabledPrayers.value + (prayer to newValue)
        refreshSchedule()
    }

    // The settings screen (PrayerSettingsScreens.kt) reaches the states above under the names
    // below.

    /** The interface language, held in timeSettings. */
    val language: Language get() = timeSettings.value
    val methodSettings: CalculationSettings get() = getCalculationSettings()
    /**
     * These three return the state objects rather than their values, so the screen can observe and
     * write them.
     */
    val autoLocation get() = placeAuto
    val fajrAthan get() = athanFajr
    val otherAthan get() = athanOthers
    val fajrVolume: Int get() = getVolumeFajr()
    val otherVolume: Int get() = getVolumeOthers()
    val announcementMinutes: Int get() = getPreAnnounceMinutes()

    /**
     * A place picked by hand: applied with its country's recommended method, and automatic
     * detection turned off (SettingsChangeHandler kind 0).
     */
    fun selectCity(place: PlaceResult) = SettingsChangeHandler(this, {}, 0).invoke(place)

    /** Shows the interface in [language] and stores it (SettingsChangeHandler kind 2). */
    fun setLanguage(language: Language) = SettingsChangeHandler(this, {}, 2).invoke(language)

    /** Changes the calculation settings, stores them and re-arms the next alarm. */
    fun updateMethod(change: CalculationSettings.() -> CalculationSettings) {
        // The block receives the current settings and returns the replacement, which is then
        // stored and followed by a re-armed alarm.
        setCalculationSettings(getCalculationSettings().change())
        preferences.saveCalculationSettings(getCalculationSettings())
        refreshSchedule()
    }

    /**
     * The athan played at Fajr, stored under "athan_fajr" (the service reads it when it plays);
     * null is no athan.
     */
    fun setFajrAthan(@Suppress("UNUSED_PARAMETER") context: Context, sound: AthanSound?) {
        athanFajr.value = sound
        // Both sounds are saved in one call, so each setter also rewrites the other prayer's
        // choice.
        preferences.saveAthanSounds(athanFajr.value, athanOthers.value)
    }

    /** The athan played at the other prayers, stored under "athan_others". */
    fun setOtherAthan(@Suppress("UNUSED_PARAMETER") context: Context, sound: AthanSound?) {
        athanOthers.value = sound
        preferences.saveAthanSounds(athanFajr.value, athanOthers.value)
    }

    // Left and right on the settings rows: volumes move by 2, minutes by 1 (as in
    // CalculationSettingsAction).
    fun decreaseFajrVolume() = adjustFajrVolume(-2)
    fun increaseFajrVolume() = adjustFajrVolume(2)
    fun decreaseOtherVolume() = adjustOthersVolume(-2)
    fun increaseOtherVolume() = adjustOthersVolume(2)
    fun decreaseAnnouncement() = adjustPreAnnounceMinutes(-1)
    fun increaseAnnouncement() = adjustPreAnnounceMinutes(1)
    fun decreaseIqama() = adjustIqamaMinutes(-1)
    fun increaseIqama() = adjustIqamaMinutes(1)

    /**
     * Hands the place list to togglePlaceAuto, which passes it on to the detection step.
     */
    suspend fun toggleAutoLocation(places: List<PlaceResult>) = togglePlaceAuto(places)
}

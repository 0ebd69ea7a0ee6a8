package unnamed

import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background step of PrayerSettingsRepository.detectLocation, kept in the shape of a compiled
 * suspend lambda (its captured list, a completion that is always null and a tag that is always 0).
 *
 * A TV has no location sensor and the app asks for no location permission, so the device is placed
 * by its own settings: among [places], those in the device's time zone (or, failing that, in a zone
 * with the same rules), preferring the city that the zone id names (Riyadh for Asia/Riyadh), then
 * the device's country; the first in list order wins. Null when no place shares the device's zone.
 */
internal class PlaceLookup(
    private val places: List<PlaceResult>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : suspend (CoroutineScope) -> PlaceResult? {

    override suspend fun invoke(scope: CoroutineScope): PlaceResult? {
        val deviceZone = ZoneId.systemDefault()
        val sameZone = places.filter { it.timezoneId.value == deviceZone }
            .ifEmpty { places.filter { it.timezoneId.value.rules == deviceZone.rules } }
        val deviceCountry = Locale.getDefault().country
        val zoneCity = deviceZone.id.substringAfterLast('/').replace('_', ' ')
        return sameZone.firstOrNull { it.city == zoneCity }
            ?: sameZone.firstOrNull { it.countryCode == deviceCountry } ?: sameZone.firstOrNull()
    }
}

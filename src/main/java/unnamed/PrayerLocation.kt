package unnamed

import com.dalrevia.prayertimes.GeoPoint
import java.util.Locale

/** Lieu choisi : ville, code pays ISO, coordonnées et fuseau horaire. */
data class PrayerLocation(
    @JvmField val city: String,
    @JvmField val country: String,
    @JvmField val point: GeoPoint,
    @JvmField val zone: CurrentMoment
) {
    /** Nom du pays dans la langue de [locale], par exemple « Maroc » pour MA en français. */
    fun countryName(locale: Locale): String = Locale("", country).getDisplayCountry(locale)

    companion object {
        /** Casablanca, le lieu utilisé tant qu'aucune ville n'est enregistrée. */
        @JvmField
        val DEFAULT = PrayerLocation("Casablanca", "MA", GeoPoint(33.5883, -7.6114), CurrentMoment.parse("Africa/Casablanca"))
    }
}

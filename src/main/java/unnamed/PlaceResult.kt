package unnamed

import com.dalrevia.prayertimes.GeoPoint
import java.util.Locale

/**
 * Une ville de la liste embarquée (res/raw/cities.csv) : nom de base (celui qu'on enregistre sous
 * "city"), code pays ISO, région (premier niveau administratif, peut être vide), coordonnées et
 * fuseau horaire ; [names] donne le nom de la ville par code de langue quand il diffère.
 */
data class PlaceResult(
    @JvmField val city: String,
    @JvmField val countryCode: String,
    @JvmField val region: String,
    @JvmField val coordinates: GeoPoint,
    @JvmField val timezoneId: CurrentMoment,
    @JvmField val names: Map<String, String> = emptyMap(),
) {
    /**
     * Nom du PAYS dans la langue de [locale] (« Maroc » pour MA en français) : les sélecteurs s'en
     * servent comme titre du pays du premier lieu d'un groupe. Même chose que
     * PrayerLocation.countryName.
     */
    fun localizedName(locale: Locale): String = Locale("", countryCode).getDisplayCountry(locale)

    /** Nom de la ville dans la langue de [locale], ou le nom de base s'il n'y en a pas. */
    fun localizedCity(locale: Locale): String = names[locale.language] ?: city
}

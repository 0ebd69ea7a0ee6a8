package unnamed

import com.dalrevia.prayertimes.Prayer

/** Nom des cinq prières dans chaque langue de l'interface. */
object PrayerNames {
    /** Par langue, les noms dans l'ordre de [Prayer] : Fajr, Dhuhr, Asr, Maghrib, Isha. */
    @JvmField
    val BY_LANGUAGE: Map<Language, List<String>> = mapOf(
        Language.ENGLISH to listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"),
        Language.FRENCH to listOf("Fajr", "Dhohr", "Asr", "Maghreb", "Icha"),
        Language.ARABIC to listOf("الفجر", "الظهر", "العصر", "المغرب", "العشاء"),
        Language.INDONESIAN to listOf("Subuh", "Zuhur", "Asar", "Magrib", "Isya"),
        Language.TURKISH to listOf("Sabah", "Öğle", "İkindi", "Akşam", "Yatsı"),
        Language.URDU to listOf("فجر", "ظہر", "عصر", "مغرب", "عشاء"),
        Language.MALAY to listOf("Subuh", "Zohor", "Asar", "Maghrib", "Isyak"),
        Language.RUSSIAN to listOf("Фаджр", "Зухр", "Аср", "Магриб", "Иша"),
        Language.GERMAN to listOf("Fadschr", "Dhuhr", "Asr", "Maghrib", "Ischa"),
        Language.SPANISH to listOf("Fajr", "Dhuhr", "Asr", "Magrib", "Isha"),
        Language.BENGALI to listOf("ফজর", "যোহর", "আসর", "মাগরিব", "এশা"),
        Language.PERSIAN to listOf("صبح", "ظهر", "عصر", "مغرب", "عشا"),
    )

    /** Le nom de [prayer] en [language] ; l'anglais pour une langue absente de la table. */
    @JvmStatic
    fun displayName(prayer: Prayer, language: Language): String =
        (BY_LANGUAGE[language] ?: BY_LANGUAGE.getValue(Language.ENGLISH))[prayer.ordinal]
}

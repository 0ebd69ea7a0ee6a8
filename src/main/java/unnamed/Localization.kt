/*
 * Picks the text table and the call-notification sentence for a Language. Both functions branch on
 * every Language constant in a when expression with no else, so adding a constant to the enum will
 * not compile until each branch list gains it.
 */
@file:JvmName("Localization")

package unnamed

import com.dalrevia.prayertimes.Prayer

/** Table des textes de la langue choisie. */
fun stringsFor(language: Language): StringResources =
    when (language) {
        // English is served by the default StringResources; each other language has its own table
        // object.
        Language.ENGLISH -> StringResources.Default
        Language.FRENCH -> FrenchStrings
        Language.ARABIC -> ArabicStrings
        Language.INDONESIAN -> IndonesianStrings
        Language.TURKISH -> TurkishStrings
        Language.URDU -> UrduStrings
        Language.MALAY -> MalayStrings
        Language.RUSSIAN -> RussianStrings
        Language.GERMAN -> GermanStrings
        Language.SPANISH -> SpanishStrings
        Language.BENGALI -> BengaliStrings
        Language.PERSIAN -> PersianStrings
    }

/** Texte de la notification d'appel : « c'est l'heure de telle prière », dans chaque langue. */
object PrayerMessages {
    /**
     * Le modèle de la langue reçoit le nom de la prière (%s). Les noms suivent l'ordre de [Prayer]
     * et portent, selon la langue, l'article ou la marque du génitif.
     */
    @JvmStatic
    fun messageFor(prayer: Prayer, language: Language): String {
        // Each branch yields a pair of a format pattern and five names, destructured here; where
        // %s sits differs by language, for example at the start in Turkish and Bengali.
        val (pattern, names) =
            when (language) {
                Language.ENGLISH ->
                    "It is time for the %s prayer" to listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha")
                Language.FRENCH ->
                    "C'est l'heure de la prière %s" to listOf("du Fajr", "du Dhohr", "de l'Asr", "du Maghreb", "de l'Icha")
                Language.ARABIC ->
                    "حان وقت صلاة %s" to listOf("الفجر", "الظهر", "العصر", "المغرب", "العشاء")
                Language.INDONESIAN ->
                    "Telah masuk waktu salat %s" to listOf("Subuh", "Zuhur", "Asar", "Magrib", "Isya")
                Language.TURKISH ->
                    "%s namazı vakti geldi" to listOf("Sabah", "Öğle", "İkindi", "Akşam", "Yatsı")
                Language.URDU ->
                    "%s کی نماز کا وقت ہو گیا ہے" to listOf("فجر", "ظہر", "عصر", "مغرب", "عشاء")
                Language.MALAY ->
                    "Telah masuk waktu solat %s" to listOf("Subuh", "Zohor", "Asar", "Maghrib", "Isyak")
                Language.RUSSIAN ->
                    "Наступило время намаза %s" to listOf("Фаджр", "Зухр", "Аср", "Магриб", "Иша")
                Language.GERMAN ->
                    "Es ist Zeit für das %s-Gebet" to listOf("Fadschr", "Dhuhr", "Asr", "Maghrib", "Ischa")
                Language.SPANISH ->
                    "Es la hora de la oración de %s" to listOf("Fajr", "Dhuhr", "Asr", "Magrib", "Isha")
                Language.BENGALI ->
                    "%s নামাজের সময় হয়েছে" to listOf("ফজরের", "যোহরের", "আসরের", "মাগরিবের", "এশার")
                Language.PERSIAN ->
                    "وقت نماز %s فرا رسید" to listOf("صبح", "ظهر", "عصر", "مغرب", "عشا")
            }
        // The name is picked by the prayer's ordinal, so the five lists must keep Prayer's order
        // and length; in French the prayer with ordinal 2 gives "C'est l'heure de la prière de
        // l'Asr", and an ordinal of 5 or more would throw IndexOutOfBoundsException.
        return String.format(pattern, names[prayer.ordinal])
    }
}

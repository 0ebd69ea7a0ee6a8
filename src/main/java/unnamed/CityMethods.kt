/*
 * A plain lookup table from city name to calculation method. Several cities of one country share a
 * method, the same choice MethodRecommender makes for that country, with London on
 * MUSLIM_WORLD_LEAGUE.
 */
package unnamed

import com.dalrevia.prayertimes.CalculationMethodId

/**
 * Méthode de calcul recommandée pour une ville enregistrée, utilisée tant qu'aucune méthode n'a
 * été choisie.
 */
object CityMethods {
    @JvmField
    val byCity: Map<String, CalculationMethodId> = mapOf(
        "Casablanca" to CalculationMethodId.MOROCCO,
        "Rabat" to CalculationMethodId.MOROCCO,
        "Marrakech" to CalculationMethodId.MOROCCO,
        "Fez" to CalculationMethodId.MOROCCO,
        "Tangier" to CalculationMethodId.MOROCCO,
        "Algiers" to CalculationMethodId.ALGERIA,
        "Oran" to CalculationMethodId.ALGERIA,
        "Tunis" to CalculationMethodId.TUNISIA,
        "Cairo" to CalculationMethodId.EGYPT,
        "Paris" to CalculationMethodId.FRANCE_UOIF,
        "Lyon" to CalculationMethodId.FRANCE_UOIF,
        "Marseille" to CalculationMethodId.FRANCE_UOIF,
        "Istanbul" to CalculationMethodId.TURKEY,
        "Ankara" to CalculationMethodId.TURKEY,
        "Mecca" to CalculationMethodId.UMM_AL_QURA,
        "Medina" to CalculationMethodId.UMM_AL_QURA,
        "Riyadh" to CalculationMethodId.UMM_AL_QURA,
        "Dubai" to CalculationMethodId.DUBAI,
        "Abu Dhabi" to CalculationMethodId.DUBAI,
        "Doha" to CalculationMethodId.QATAR,
        "Kuwait City" to CalculationMethodId.KUWAIT,
        "Amman" to CalculationMethodId.JORDAN,
        "Karachi" to CalculationMethodId.KARACHI,
        "Lahore" to CalculationMethodId.KARACHI,
        "Singapore" to CalculationMethodId.SINGAPORE,
        "Kuala Lumpur" to CalculationMethodId.MALAYSIA_JAKIM,
        "Jakarta" to CalculationMethodId.INDONESIA_KEMENAG,
        "Moscow" to CalculationMethodId.RUSSIA,
        "Kazan" to CalculationMethodId.RUSSIA,
        "Lisbon" to CalculationMethodId.PORTUGAL,
        "New York" to CalculationMethodId.ISNA,
        "Toronto" to CalculationMethodId.ISNA,
        "London" to CalculationMethodId.MUSLIM_WORLD_LEAGUE
    )
}

package unnamed

import com.dalrevia.prayertimes.CalculationMethodId

/**
 * Calculation method recommended for a country (ISO code), applied when a place of that country is
 * chosen. The same choices as CityMethods, keyed by the cities' countries, plus the Gulf method for
 * Bahrain and Oman; a country missing here gets MUSLIM_WORLD_LEAGUE from the callers.
 */
object MethodRecommender {
    @JvmField
    val recommendedByCountry: Map<String, CalculationMethodId> = mapOf(
        "MA" to CalculationMethodId.MOROCCO,
        "DZ" to CalculationMethodId.ALGERIA,
        "TN" to CalculationMethodId.TUNISIA,
        "EG" to CalculationMethodId.EGYPT,
        "FR" to CalculationMethodId.FRANCE_UOIF,
        "TR" to CalculationMethodId.TURKEY,
        "SA" to CalculationMethodId.UMM_AL_QURA,
        "AE" to CalculationMethodId.DUBAI,
        "QA" to CalculationMethodId.QATAR,
        "KW" to CalculationMethodId.KUWAIT,
        "BH" to CalculationMethodId.GULF,
        "OM" to CalculationMethodId.GULF,
        "JO" to CalculationMethodId.JORDAN,
        "PK" to CalculationMethodId.KARACHI,
        "SG" to CalculationMethodId.SINGAPORE,
        "MY" to CalculationMethodId.MALAYSIA_JAKIM,
        "ID" to CalculationMethodId.INDONESIA_KEMENAG,
        "RU" to CalculationMethodId.RUSSIA,
        "PT" to CalculationMethodId.PORTUGAL,
        "US" to CalculationMethodId.ISNA,
        "CA" to CalculationMethodId.ISNA,
        "GB" to CalculationMethodId.MUSLIM_WORLD_LEAGUE
    )
}

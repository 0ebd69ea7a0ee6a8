package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dalrevia.prayertimes.CalculationSettings

// CalculationSettingsAction reaches the stored settings through the repository's Context; these
// lead to the same "dalrevia" preferences as PrayerSettingsRepository.preferences.

/** The app's stored preferences (PrayerPreferences.prefs). */
internal val Context.preferences: SharedPreferences
    get() = PrayerPreferences(this).prefs

/** Stores [settings] (PrayerPreferences.saveCalculationSettings). */
internal fun Context.update(settings: CalculationSettings) =
    PrayerPreferences(this).saveCalculationSettings(settings)

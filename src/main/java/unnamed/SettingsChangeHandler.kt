/*
 * Handles a value chosen in settings according to kind: 0 applies a place and turns off automatic
 * place, 1 sets the calculation method, and any other kind sets the language. Each branch updates
 * the repository, persists the choice in preferences, then runs onFinished.
 */
package unnamed

import com.dalrevia.prayertimes.CalculationMethodId
import java.lang.Runnable as ActionCallback

internal class SettingsChangeHandler(
    private val viewModel: PrayerSettingsRepository,
    private val onFinished: ActionCallback,
    private val kind: Int,
) : ValueHandler {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.applyLocation(value as PlaceResult, true)
                viewModel.preferences.prefs.edit().putBoolean("place_auto", false).apply()
                viewModel.placeAuto.value = false
                onFinished.run()
            }
            1 -> {
                val id = value as CalculationMethodId
                viewModel.setCalculationSettings(viewModel.getCalculationSettings().copy(id))
                // The saved settings are read back after the copy is set, then the schedule is
                // refreshed.
                viewModel.preferences.saveCalculationSettings(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
                onFinished.run()
            }
            else -> {
                val n = value as Language
                viewModel.timeSettings.value = n
                viewModel.preferences.prefs.edit()
                    .putString("language", n.name)
                    .apply()
                onFinished.run()
            }
        }
    }
}

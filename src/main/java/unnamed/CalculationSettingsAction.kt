/*
 * Turns a numeric action id into one change of prayer settings, so one callable object can serve
 * each button. Ids 1 to 6 share a path: read the calculation settings from the repository, store a
 * copy with one field changed, push the stored settings into the context, then refresh the
 * schedule. Ids 7 to 14 call the repository's adjust methods with fixed steps, and id 0 marks
 * onboarding done in both preferences and the observable flag.
 */
package unnamed

import com.dalrevia.prayertimes.AsrMadhab
import com.dalrevia.prayertimes.HighLatitudeRule

/**
 * Holds no state beyond the repository and the id, and each invoke reads the current settings
 * again, so repeated presses build on the last stored value.
 */
class CalculationSettingsAction(
    private val viewModel: PrayerSettingsRepository,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        // Any id outside 0 to 14, negative ones included, falls to the else branch and raises the
        // iqama minutes by one.
        when (actionId) {
            0 -> { /* dismiss onboarding */
                // The preference is saved asynchronously by apply, while the in-memory flag below
                // changes at once.
                viewModel.context.preferences.edit().putBoolean("onboarding_done", true).apply()
                viewModel.onboardingDone.value = true
            }
            1 -> { /* madhab prev */
                val settings = viewModel.getCalculationSettings()
                val madhabs = AsrMadhab.values()
                viewModel.setCalculationSettings(
                    settings.copy(
                        madhab = madhabs[((settings.madhab.ordinal - 1) % madhabs.size + madhabs.size) % madhabs.size],
                    ),
                )
                // Reads the settings back from the repository rather than reusing the local copy,
                // so the context gets what was actually stored.
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            2 -> { /* madhab next */
                val settings = viewModel.getCalculationSettings()
                val madhabs = AsrMadhab.values()
                viewModel.setCalculationSettings(
                    settings.copy(
                        madhab = madhabs[((settings.madhab.ordinal + 1) % madhabs.size + madhabs.size) % madhabs.size],
                    ),
                )
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            3 -> { /* high-lat prev */
                val settings = viewModel.getCalculationSettings()
                val rules = HighLatitudeRule.values()
                viewModel.setCalculationSettings(
                    settings.copy(
                        highLatitudeRule = rules[((settings.highLatitudeRule.ordinal - 1) % rules.size + rules.size) % rules.size],
                    ),
                )
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            4 -> { /* high-lat next */
                val settings = viewModel.getCalculationSettings()
                val rules = HighLatitudeRule.values()
                viewModel.setCalculationSettings(
                    settings.copy(
                        highLatitudeRule = rules[((settings.highLatitudeRule.ordinal + 1) % rules.size + rules.size) % rules.size],
                    ),
                )
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            5 -> { /* hijri offset − */
                val s = viewModel.getCalculationSettings()
                // The new offset comes from clampHijriOffset with a step of -1, and any bounds are
                // applied there.
                viewModel.setCalculationSettings(
                    s.copy(
                        hijriOffsetDays = clampHijriOffset(
                            s.hijriOffsetDays,
                            -1,
                        ),
                    ),
                )
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            6 -> { /* hijri offset + */
                val s = viewModel.getCalculationSettings()
                viewModel.setCalculationSettings(
                    s.copy(
                        hijriOffsetDays = clampHijriOffset(
                            s.hijriOffsetDays,
                            1,
                        ),
                    ),
                )
                viewModel.context.update(viewModel.getCalculationSettings())
                viewModel.refreshSchedule()
            }
            7 -> viewModel.adjustFajrVolume(-2)
            8 -> viewModel.adjustFajrVolume(2)
            9 -> viewModel.adjustOthersVolume(-2)
            10 -> viewModel.adjustOthersVolume(2)
            11 -> viewModel.adjustPreAnnounceMinutes(-1)
            12 -> viewModel.adjustPreAnnounceMinutes(1)
            13 -> viewModel.adjustIqamaMinutes(-1)
            else -> viewModel.adjustIqamaMinutes(1)
        }
    }
}

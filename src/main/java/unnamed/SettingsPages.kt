package unnamed

import android.icu.text.DateTimePatternGenerator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrevia.app.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/** The locale of the interface language whose string table is [strings]. */
private fun localeOf(strings: StringResources): Locale =
    Language.values().firstOrNull { stringsFor(it) === strings }?.locale ?: Locale.getDefault()

/**
 * Manual clock: the date, the hour and the minute start at [now] and move with left and right; OK
 * on the "manual" row hands the chosen date and time to [onSet], OK on the "automatic" row goes back
 * to the device clock through [onAutomatic].
 */
@Composable
fun TimeSettingsScreen(
    strings: StringResources,
    now: Moment,
    onSet: (LocalDate, LocalTime) -> Unit,
    onAutomatic: () -> Unit,
) {
    var date by remember { mutableStateOf(now.value.toLocalDate()) }
    var time by remember { mutableStateOf(now.value.toLocalTime().truncatedTo(ChronoUnit.MINUTES)) }
    val locale = remember(strings) { localeOf(strings) }
    val fieldNames = remember(locale) { DateTimePatternGenerator.getInstance(locale) }
    fun fieldName(field: Int) =
        fieldNames.getAppendItemName(field).replaceFirstChar { it.titlecase(locale) }
    val dateFormat = remember(locale) { DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale) }
    val first = remember { FocusRequester() }
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(AppColors.screenBackground)
                .padding(horizontal = 64.dp, vertical = 36.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = strings.timeLabel, color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold)
            Text(
                text = strings.settingsSubtitle,
                modifier = Modifier.padding(top = 4.dp, bottom = 18.dp),
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 16.sp,
            )
            SettingRow(
                fieldName(DateTimePatternGenerator.DAY),
                date.format(dateFormat),
                Modifier.focusRequester(first),
                onDecrease = { date = date.minusDays(1) },
                onIncrease = { date = date.plusDays(1) },
            )
            SettingRow(
                fieldName(DateTimePatternGenerator.HOUR),
                "%02d".format(locale, time.hour),
                Modifier,
                onDecrease = { time = time.minusHours(1) },
                onIncrease = { time = time.plusHours(1) },
            )
            SettingRow(
                fieldName(DateTimePatternGenerator.MINUTE),
                "%02d".format(locale, time.minute),
                Modifier,
                onDecrease = { time = time.minusMinutes(1) },
                onIncrease = { time = time.plusMinutes(1) },
            )
            SettingRow(
                strings.timeManual,
                date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)) + " " +
                    time.format(timeFormat),
                Modifier,
                onClick = { onSet(date, time) },
            )
            SettingRow(strings.timeAutomatic, "", Modifier, onClick = onAutomatic)
        }
    }
    LaunchedEffect(Unit) { first.requestFocusSoon() }
}

/** The "about" page: the app's name and tagline, its [version] and its site. */
@Composable
fun Footer(strings: StringResources, version: String) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.screenBackground).padding(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(text = strings.aboutLabel.uppercase(Locale.ROOT), color = Color.White.copy(alpha = 0.45f), fontSize = 14.sp, letterSpacing = 2.sp)
            Text(text = context.getString(R.string.app_name), color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold)
            Text(text = strings.appTagline, color = Color.White.copy(alpha = 0.8f), fontSize = 20.sp)
            Text(text = version, color = Color.White.copy(alpha = 0.55f), fontSize = 18.sp)
            Text(text = "app.example", color = Color.White.copy(alpha = 0.55f), fontSize = 18.sp)
        }
    }
}

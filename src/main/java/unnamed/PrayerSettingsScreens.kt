/*
 * Draws the settings screen for the prayer-time calculation, alarms and location, and the pickers
 * it opens, all driven by a D-pad or keyboard through SettingRow key handling. SettingsScreen
 * holds the navigation state: which picker kind is open, the chosen country and region, and
 * whether the time or overlay sub-screen shows. It renders exactly one of these at a time through
 * early returns. Each change is written straight to PrayerSettingsRepository, and the rows are
 * re-read from it on recomposition. The top-level helpers step, clamp and format the Hijri offset
 * and per-prayer minute adjustments shown in the rows.
 */
package unnamed

import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dalrevia.prayertimes.AsrMadhab
import com.dalrevia.prayertimes.CalculationMethods
import com.dalrevia.prayertimes.CalculationSettings
import com.dalrevia.prayertimes.DayTimes
import com.dalrevia.prayertimes.HighLatitudeRule
import com.dalrevia.prayertimes.Prayer
import com.dalrevia.prayertimes.Region
import java.text.Collator
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.AthanSoundCatalog as AthanSounds
import unnamed.CalculationMethodNames.displayName as methodName
import unnamed.ClockCorrector as AppClock
import unnamed.countryEntry as CountryEntry
import unnamed.Language as AppLanguage
import unnamed.PrayerNames.displayName as prayerName

/**
 * Built once when the file's class loads, using the default locale at that moment. HH gives a
 * 24-hour clock, so 7 pm shows as 19:00 with no AM/PM marker.
 */
val timeFormat: DateTimeFormatter =
    DateTimeFormatterBuilder().appendPattern("HH:mm").toFormatter(Locale.getDefault())

/**
 * Renders one picker chosen by kind and reports choices upward through the callbacks. The country
 * and region steps only call onSelectCountry or onSelectRegion and leave navigation to the caller.
 * The city, method and language steps save to repo and then call onFinished. The athan steps save
 * without calling onFinished, so that picker stays open after a choice.
 */
@Composable
fun SettingsOptionList(
    repo: PrayerSettingsRepository,
    strings: StringResources,
    kind: SettingsKind,
    list: List<PlaceResult>,
    selectedCountry: String?,
    selectedRegion: String?,
    player: AthanPreviewPlayer,
    onSelectCountry: (String) -> Unit,
    onSelectRegion: (String) -> Unit,
    onFinished: () -> Unit,
) {
    val context = LocalContext.current
    val locale = repo.language.locale
    when (kind) {
        SettingsKind.COUNTRY -> {
            // Remembered on list and locale, so grouping and collation rerun only when the place
            // list or app language changes.
            val grouped =
                remember(list, locale) {
                    // One entry per country code, with count holding how many places share that
                    // code. For example, three places coded "MA" become a single entry with count
                    // 3, named by the first place's localized name.
                    list.groupBy { it.countryCode }
                        .map {
                            CountryEntry(
                                count = it.value.size,
                                code = it.key,
                                name = it.value.first().localizedName(locale),
                            )
                        }
                        .sortedWith(compareBy(Collator.getInstance(locale)) { it.name })
                }
            CountryPicker(
                strings.cityLabel,
                strings.pickerHint,
                grouped,
                repo.getLocation().country,
                { onSelectCountry(it) },
            )
        }

        SettingsKind.REGION -> {
            // Cities are filtered by the country code handed in by SettingsScreen. If
            // selectedCountry is null, nothing matches and the list is empty.
            val cities = remember(list, selectedCountry) { list.filter { it.countryCode == selectedCountry } }
            val regions = remember(cities, locale) { regionsOf(cities, locale) }
            // Takes the country name from the first filtered place, falling back to the generic
            // city label when the country has no places.
            val countryName =
                cities.firstOrNull()?.localizedName(locale) ?: strings.cityLabel
            // Region of the currently chosen city, if it belongs to this country
            val currentRegion = cities.firstOrNull { it.city == repo.getLocation().city }?.region
            RegionPicker(
                countryName,
                strings.pickerHint,
                regions,
                currentRegion,
                { onSelectRegion(it) },
            )
        }

        SettingsKind.CITY -> {
            val filtered =
                remember(list, selectedCountry, selectedRegion, locale) {
                    // A place passes if it is in the selected country and, when a region is
                    // selected, its region equals it. A blank region is first replaced by the
                    // fixed marker string, so choosing a region equal to that marker picks the
                    // cities that have no region.
                    list.filter {
                        it.countryCode == selectedCountry &&
                            (selectedRegion == null || it.region.ifBlank { "\u2014" } == selectedRegion)
                    }
                        .sortedWith(compareBy(Collator.getInstance(locale)) { it.city })
                }
            // The chosen region becomes the title. When no region step happened, the first city's
            // country name is used, then the generic label if the list is empty.
            val title =
                selectedRegion ?: (filtered.firstOrNull()?.localizedName(locale) ?: strings.cityLabel)
            CityPicker(
                title,
                strings.pickerHint,
                filtered,
                repo.getLocation().city,
                { city ->
                    repo.selectCity(city)
                    // Runs after selectCity, so the choice is stored before SettingsScreen clears
                    // kind and returns to the main list.
                    onFinished()
                },
            )
        }

        SettingsKind.METHOD -> {
            // groupedByRegion's pairs are sorted by Region, which as an enum compares by
            // declaration order. Each group is then given a localized label and the list of its
            // method ids.
            val grouped =
                CalculationMethods.INSTANCE.groupedByRegion()
                    .toList()
                    .sortedBy { it.first }
                    .map { (region, specs) ->
                        val label =
                            when (region) {
                                // The when has no else branch, so adding a Region value without a
                                // label here stops the build.
                                Region.WORLD -> strings.regionWorld
                                Region.NORTH_AMERICA -> strings.regionNorthAmerica
                                Region.EUROPE -> strings.regionEurope
                                Region.NORTH_AFRICA -> strings.regionNorthAfrica
                                Region.MIDDLE_EAST -> strings.regionMiddleEast
                                Region.ASIA -> strings.regionAsia
                                Region.EURASIA -> strings.regionEurasia
                            }
                        OptionGroup(label, specs.map { it.id })
                    }
            OptionPicker(
                strings.methodLabel,
                strings.pickerHint,
                grouped,
                repo.methodSettings.method,
                { methodName(it, repo.language) },
                { it.toString() },
                null,
                null,
                null,
                { id ->
                    repo.updateMethod { copy(method = id) }
                    // repo.updateMethod is handed a copy of the current settings with only the
                    // method id changed. Madhab, high-latitude rule and adjustments are kept.
                    onFinished()
                },
            )
        }

        SettingsKind.LANGUAGE -> {
            val languages = AppLanguage.entries.toList()
            // All languages go in one group with an empty label.
            val groups = listOf(OptionGroup("", languages))
            OptionPicker(
                strings.languageLabel,
                strings.pickerHint,
                groups,
                repo.language,
                { it.displayName },
                null,
                null,
                null,
                null,
                { language ->
                    repo.setLanguage(language)
                    onFinished()
                },
            )
        }

        SettingsKind.FAJR_ATHAN -> {
            // Fajr has its own sound list, separate from otherSounds used below.
            val sounds = AthanSounds.fajrSounds()
            val groups = listOf(OptionGroup("", sounds))
            OptionPicker(
                strings.fajrAthanLabel,
                strings.pickerHint,
                groups,
                repo.fajrAthan.value,
                { it.title },
                null,
                strings.noAthan,
                strings.previewHint,
                { player.play(it) },
                { sound: AthanSound? ->
                    player.stop()
                    repo.setFajrAthan(context, sound)
                },
            )
        }

        SettingsKind.OTHER_ATHAN -> {
            val sounds = AthanSounds.otherSounds()
            val groups = listOf(OptionGroup("", sounds))
            OptionPicker(
                strings.otherAthanLabel,
                strings.pickerHint,
                groups,
                repo.otherAthan.value,
                { it.title },
                null,
                strings.noAthan,
                strings.previewHint,
                { player.play(it) },
                { sound: AthanSound? ->
                    player.stop()
                    repo.setOtherAthan(context, sound)
                },
            )
        }

        SettingsKind.ABOUT -> {
            val version =
                remember(context) {
                    // runCatching turns a failed package lookup into null. The elvis operator then
                    // also covers a null versionName, and both cases show "0.1". Keyed on context,
                    // so the lookup runs once per context rather than on every recomposition.
                    runCatching {
                        context.packageManager
                            .getPackageInfo(
                                context.packageName,
                                0,
                            )
                            .versionName
                    }
                        .getOrNull() ?: "0.1"
                }
            Footer(strings, version)
        }
    }
}

@Composable
fun SectionTitle(title: String) {
    // Locale.ROOT makes the uppercasing independent of the device language, so letters like 'i' do
    // not take language-specific forms.
    Text(
        text = title.uppercase(Locale.ROOT),
        modifier = Modifier.padding(top = 14.dp, bottom = 2.dp),
        color = Color.White.copy(alpha = 0.45f),
        fontSize = 14.sp,
        letterSpacing = 2.sp,
    )
}

/**
 * One focusable settings line showing a title and a value. Left and right call onDecrease and
 * onIncrease, and Center or Enter calls onClick.
 */
@Composable
fun SettingRow(
    title: String,
    value: String,
    modifier: Modifier,
    onDecrease: (() -> Unit)? = null,
    onIncrease: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Local focus flag that switches the row between focused and idle colours and changes how the
    // value is decorated.
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { focused = it.isFocused }
                .focusProperties { canFocus = true }
                // Left/right change the value, the center key opens the entry
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) {
                        // Key-up and other event types are left unconsumed. Acting on KeyDown only
                        // keeps one press from firing a callback twice.
                        false
                    } else {
                        when (event.key) {
                            // Returns true only when a matching callback exists. Keys the row does
                            // not use propagate, so the focus system can still move focus, for
                            // example left out of a row that has only onClick.
                            Key.DirectionLeft -> onDecrease?.let { it(); true } ?: false
                            Key.DirectionRight -> onIncrease?.let { it(); true } ?: false
                            Key.DirectionCenter, Key.Enter -> onClick?.let { it(); true } ?: false
                            else -> false
                        }
                    }
                }
                .focusable()
                .clip(RoundedCornerShape(10.dp))
                .background(if (focused) AppColors.focusedBackground else Color.White.copy(alpha = 0.07f))
                .padding(horizontal = 22.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = if (focused) AppColors.focusedContent else Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text =
                if (!focused) {
                    // When the row is not focused, the plain value is shown. When focused, a row
                    // with onClick gets a trailing chevron only, because it opens a picker. Any
                    // other row gets chevrons on both sides, showing that left and right step the
                    // value.
                    value
                } else if (onClick != null) {
                    "$value  \u203a"
                } else {
                    "\u2039  $value  \u203a"
                },
            color = if (focused) AppColors.focusedContent else Color.White.copy(alpha = 0.72f),
            fontSize = 22.sp,
        )
    }
}

/**
 * Hosts the main settings list and switches to a picker or sub-screen by early return. The
 * precedence order is: open picker kind, then the time settings, then the overlay info, then the
 * main list. Each branch registers its own BackHandler, so Back first closes whatever is on top.
 */
@Composable
fun SettingsScreen(
    repo: PrayerSettingsRepository,
    times: DayTimes?,
    list: List<PlaceResult>,
    onBack: () -> Unit,
) {
    val settings = repo.methodSettings
    val strings = stringsFor(repo.language)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A non-null kind means a picker is showing. Country choice moves it to REGION or CITY, and
    // picker completion or Back sets it back to null.
    var kind by remember { mutableStateOf<SettingsKind?>(null) }
    var selectedCountry by remember { mutableStateOf<String?>(null) }
    var selectedRegion by remember { mutableStateOf<String?>(null) }
    var showOverlayInfo by remember { mutableStateOf(false) }
    var showTimeSettings by remember { mutableStateOf(false) }
    val clock = remember(context) { AppClock(context) }
    val player = remember { AthanPreviewPlayer(context) }
    // Seeded with the current permission state and refreshed on each resume by the observer below.
    // A plain remember would otherwise keep a stale value after the user returns from the system
    // settings.
    var canDrawOverlays by remember { mutableStateOf(Settings.canDrawOverlays(context)) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The overlay permission may change while the user is in the system settings
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    canDrawOverlays = Settings.canDrawOverlays(context)
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val overlayGranted = canDrawOverlays
    val scrollState = rememberScrollState()
    val focusMemory = remember { FocusMemory() }
    // Also placed ahead of the early returns, so switching to a picker does not release the
    // player. It is released once, when the whole screen is disposed.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }

    if (kind != null) {
        BackHandler {
            // Back from any picker stops the preview and clears the region, but keeps
            // selectedCountry.
            player.stop()
            selectedRegion = null
            kind = null
        }
        SettingsOptionList(
            repo,
            strings,
            kind!!,
            list,
            selectedCountry,
            selectedRegion,
            player,
            onSelectCountry = { country ->
                selectedCountry = country
                selectedRegion = null
                kind =
                    if (list.filter { it.countryCode == country }.map { it.region }.distinct().size > 1) {
                        SettingsKind.REGION
                    } else {
                        SettingsKind.CITY
                    }
            },
            onSelectRegion = { region ->
                selectedRegion = region
                kind = SettingsKind.CITY
            },
            onFinished = { kind = null },
        )
        // Returning here keeps the main list and its focus-restore effect out of composition while
        // a picker is open.
        return
    }

    if (showTimeSettings) {
        BackHandler { showTimeSettings = false }
        TimeSettingsScreen(
            strings,
            clock.now(repo.getLocation().zone),
            { date, time ->
                clock.setManualTime(repo.getLocation().zone, date, time)
                showTimeSettings = false
            },
            {
                clock.useAutomaticTime(repo.getLocation().zone)
                showTimeSettings = false
            },
        )
        return
    }

    if (showOverlayInfo) {
        BackHandler { showOverlayInfo = false }
        // Reuses OptionPicker as an information page. The one group is empty, so there is nothing
        // to select. It only shows the denied label and the overlay hint until Back is pressed.
        OptionPicker(
            strings.displayLabel,
            "",
            listOf(OptionGroup("", emptyList<Any>())),
            null,
            { _: Any -> "" },
            null,
            strings.overlayDeniedLabel,
            strings.overlayHint,
            null,
            { _: Any -> },
        )
        return
    }

    // Composed only on the main list, so it relaunches each time the user comes back from a picker
    // or sub-screen. That lets focusMemory restore focus on return.
    LaunchedEffect(Unit) { focusMemory.restore() }
    // Back on the main list leaves the settings screen.
    BackHandler(onBack = onBack)
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(AppColors.screenBackground)
                .padding(horizontal = 64.dp, vertical = 36.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = strings.settingsTitle,
                color = Color.White,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = strings.settingsSubtitle,
                modifier = Modifier.padding(top = 4.dp, bottom = 18.dp),
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 16.sp,
            )
            Column(
                modifier = Modifier.weight(1f).verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                SettingRow(
                    strings.locationModeLabel,
                    if (repo.autoLocation.value) strings.locationModeAuto else strings.locationModeManual,
                    focusMemory.tag("mode"),
                    onDecrease = { scope.launch { repo.toggleAutoLocation(list) } },
                    onIncrease = { scope.launch { repo.toggleAutoLocation(list) } },
                )
                SettingRow(
                    strings.timeLabel,
                    clock.now(repo.getLocation().zone).format(timeFormat) + " \u00b7 " +
                        if (clock.offset() != 0L) strings.timeManual else strings.timeAutomatic,
                    focusMemory.tag("heure"),
                    onClick = { showTimeSettings = true },
                )
                SettingRow(
                    strings.displayLabel,
                    if (overlayGranted) strings.overlayGrantedLabel else strings.overlayDeniedLabel,
                    focusMemory.tag("affichage"),
                    onClick = {
                        if (!Settings.canDrawOverlays(context)) {
                            showOverlayInfo = true
                        }
                    },
                )
                SettingRow(
                    strings.cityLabel,
                    repo.getLocation().city + ", " + repo.getLocation().countryName(repo.language.locale),
                    focusMemory.tag("ville"),
                    onClick = { kind = SettingsKind.COUNTRY },
                )
                SettingRow(
                    strings.methodLabel,
                    methodName(settings.method, repo.language),
                    focusMemory.tag("methode"),
                    onClick = { kind = SettingsKind.METHOD },
                )
                SettingRow(
                    strings.madhabLabel,
                    when (settings.madhab) {
                        AsrMadhab.STANDARD -> strings.madhabStandard
                        AsrMadhab.HANAFI -> strings.madhabHanafi
                    },
                    focusMemory.tag("madhab"),
                    onDecrease = {
                        repo.updateMethod {
                            // AsrMadhab has two values here, so both arrows flip between them.
                            copy(madhab = if (madhab == AsrMadhab.STANDARD) AsrMadhab.HANAFI else AsrMadhab.STANDARD)
                        }
                    },
                    onIncrease = {
                        repo.updateMethod {
                            copy(madhab = if (madhab == AsrMadhab.STANDARD) AsrMadhab.HANAFI else AsrMadhab.STANDARD)
                        }
                    },
                )
                SettingRow(
                    strings.highLatitudeLabel,
                    when (settings.highLatitudeRule) {
                        HighLatitudeRule.MIDDLE_OF_THE_NIGHT -> strings.highLatitudeMiddleOfNight
                        HighLatitudeRule.SEVENTH_OF_THE_NIGHT -> strings.highLatitudeSeventhOfNight
                        HighLatitudeRule.TWILIGHT_ANGLE -> strings.highLatitudeTwilightAngle
                    },
                    focusMemory.tag("latitudes"),
                    onDecrease = {
                        repo.updateMethod {
                            val rules = HighLatitudeRule.entries
                            // Adding rules.size before the modulo avoids a negative index, since
                            // Kotlin's % keeps the dividend's sign. With three rules at ordinal 0,
                            // (0 - 1 + 3) % 3 = 2 wraps to the last rule, while (0 - 1) % 3 would
                            // be -1.
                            copy(highLatitudeRule = rules[(highLatitudeRule.ordinal - 1 + rules.size) % rules.size])
                        }
                    },
                    onIncrease = {
                        repo.updateMethod {
                            val rules = HighLatitudeRule.entries
                            // Steps forward with wraparound. With three rules, ordinal 2 gives (2
                            // + 1) % 3 = 0.
                            copy(highLatitudeRule = rules[(highLatitudeRule.ordinal + 1) % rules.size])
                        }
                    },
                )
                SettingRow(
                    strings.hijriLabel,
                    formatHijriOffset(settings.hijriOffsetDays, strings),
                    focusMemory.tag("hijri"),
                    onDecrease = {
                        repo.updateMethod { copy(hijriOffsetDays = clampHijriOffset(hijriOffsetDays, -1)) }
                    },
                    onIncrease = {
                        repo.updateMethod { copy(hijriOffsetDays = clampHijriOffset(hijriOffsetDays, 1)) }
                    },
                )
                SettingRow(
                    strings.languageLabel,
                    repo.language.displayName,
                    focusMemory.tag("langue"),
                    onClick = { kind = SettingsKind.LANGUAGE },
                )
                SettingRow(
                    strings.aboutLabel,
                    "app.example",
                    focusMemory.tag("apropos"),
                    onClick = { kind = SettingsKind.ABOUT },
                )
                SectionTitle(strings.athanSection)
                SettingRow(
                    strings.fajrAthanLabel,
                    repo.fajrAthan.value?.title ?: strings.noAthan,
                    focusMemory.tag("athan-fajr"),
                    onClick = { kind = SettingsKind.FAJR_ATHAN },
                )
                SettingRow(
                    strings.fajrVolumeLabel,
                    "${repo.fajrVolume} %",
                    focusMemory.tag("volume-fajr"),
                    onDecrease = { repo.decreaseFajrVolume() },
                    onIncrease = { repo.increaseFajrVolume() },
                )
                FooterText(strings)
                SettingRow(
                    strings.otherAthanLabel,
                    repo.otherAthan.value?.title ?: strings.noAthan,
                    focusMemory.tag("athan-autres"),
                    onClick = { kind = SettingsKind.OTHER_ATHAN },
                )
                SettingRow(
                    strings.otherVolumeLabel,
                    "${repo.otherVolume} %",
                    focusMemory.tag("volume-autres"),
                    onDecrease = { repo.decreaseOtherVolume() },
                    onIncrease = { repo.increaseOtherVolume() },
                )
                FooterText(strings)
                val announcement =
                    if (repo.announcementMinutes == 0) {
                        strings.announcementOff
                    } else {
                        val text = String.format(strings.announcementFormat, repo.announcementMinutes)
                        if (!overlayGranted) text + " \u00b7 " + strings.overlayRequiredNote else text
                    }
                SettingRow(
                    strings.announcementLabel,
                    announcement,
                    focusMemory.tag("annonce"),
                    onDecrease = { repo.decreaseAnnouncement() },
                    onIncrease = { repo.increaseAnnouncement() },
                )
                SettingRow(
                    strings.iqamaLabel,
                    if (repo.iqamaMinutes.value > 0) {
                        String.format(strings.iqamaFormat, repo.iqamaMinutes.value)
                    } else {
                        strings.iqamaOff
                    },
                    focusMemory.tag("iqama"),
                    onDecrease = { repo.decreaseIqama() },
                    onIncrease = { repo.increaseIqama() },
                )
                Text(
                    text = strings.footerHint,
                    modifier = Modifier.padding(start = 22.dp, top = 6.dp),
                    color = Color.White.copy(alpha = 0.45f),
                    fontSize = 15.sp,
                )
                Text(
                    text = strings.footerHintSecondary,
                    modifier = Modifier.padding(start = 22.dp, top = 2.dp),
                    color = Color.White.copy(alpha = 0.45f),
                    fontSize = 15.sp,
                )
                SectionTitle(strings.prayersSection)
                for (prayer in Prayer.entries) {
                    SettingRow(
                        prayerName(prayer, repo.language),
                        if (repo.enabledPrayers.value[prayer] != false) strings.prayerOn else strings.prayerOff,
                        focusMemory.tag("priere-" + prayer.name),
                        onDecrease = { repo.togglePrayer(prayer) },
                        onIncrease = { repo.togglePrayer(prayer) },
                    )
                }
                SectionTitle(strings.adjustmentsSection)
                for (prayer in Prayer.entries) {
                    SettingRow(
                        prayerName(prayer, repo.language),
                        formatAdjustment(settings.adjustmentFor(prayer), strings),
                        focusMemory.tag("ajust-" + prayer.name),
                        onDecrease = {
                            repo.updateMethod {
                                withAdjustment(prayer, -1)
                            }
                        },
                        onIncrease = {
                            repo.updateMethod {
                                withAdjustment(prayer, 1)
                            }
                        },
                    )
                }
            }
            // The preview of the day's times is drawn only when times are available, with one
            // entry per Prayer in enum order.
            if (times != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    for (prayer in Prayer.entries) {
                        Text(
                            text = prayerName(prayer, repo.language) + " " + times.get(prayer).format(timeFormat),
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 18.sp,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FooterText(strings: StringResources) {
    Text(
        text = strings.volumeHint,
        modifier = Modifier.padding(start = 22.dp, top = 6.dp, end = 22.dp, bottom = 4.dp),
        color = Color.White.copy(alpha = 0.45f),
        fontSize = 15.sp,
    )
}

/**
 * Returns a copy with one prayer's minute offset moved by delta and clamped to ADJUSTMENT_RANGE.
 * Example: with no stored adjustments, Fajr and delta 1 give a map holding only Fajr to 1. Once
 * the value reaches the range end, further steps leave it unchanged.
 */
fun CalculationSettings.withAdjustment(prayer: Prayer, delta: Int): CalculationSettings {
    val value = (adjustmentFor(prayer) + delta).coerceIn(
        CalculationSettings.ADJUSTMENT_RANGE.first,
        CalculationSettings.ADJUSTMENT_RANGE.last,
    )
    val adjustments =
        if (adjustmentsMinutes.isEmpty()) {
            // When no adjustments are stored yet, the result is an immutable one-entry map instead
            // of a new LinkedHashMap.
            java.util.Collections.singletonMap(prayer, value)
        } else {
            // The existing map is copied rather than changed in place, so the original settings
            // object is left untouched. LinkedHashMap keeps insertion order, and a prayer already
            // present keeps its position.
            LinkedHashMap(adjustmentsMinutes).apply { put(prayer, value) }
        }
    return copy(adjustmentsMinutes = adjustments)
}

/**
 * Adds delta and clamps the result to HIJRI_OFFSET_RANGE, so repeated presses at either end stay
 * at the limit.
 */
fun clampHijriOffset(current: Int, delta: Int): Int =
    (current + delta).coerceIn(
        CalculationSettings.HIJRI_OFFSET_RANGE.first,
        CalculationSettings.HIJRI_OFFSET_RANGE.last,
    )

fun formatHijriOffset(days: Int, strings: StringResources): String {
    val singular = strings.dayUnit
    val plural = strings.daysUnit
    // The sign and the singular or plural unit follow the value. 1 gives "+1 day", 2 gives "+2
    // days", -1 gives "-1 day" with the minus from the Int itself, and 0 gives the none label.
    return when {
        days > 0 -> "+$days ${if (days > 1) plural else singular}"
        days < 0 -> "$days ${if (days < -1) plural else singular}"
        else -> strings.noneLabel
    }
}

fun formatAdjustment(value: Int, strings: StringResources): String {
    val minutes = strings.minutesUnit
    // Positive values get an explicit plus sign and negatives keep their own minus, for example 3
    // gives "+3" and -2 gives "-2" before the minutes unit. Zero shows the none label.
    return when {
        value > 0 -> "+$value $minutes"
        value < 0 -> "$value $minutes"
        else -> strings.noneLabel
    }
}

/*
 * Builds a prayer-times screen directly on the Compose runtime. Each composable opens a restart
 * group, compares its parameters through dirty bits to decide whether it may skip, keeps its
 * objects in remembered slots, and registers a restart lambda so it can recompose alone.
 * PrayerScreen owns the calculation engine, settings repository, place search and a ticking clock
 * state. From these it computes yesterday's, today's and tomorrow's times and the next prayer,
 * then hands the DayView, or the failure, to a body lambda. PrayerContent draws either the times
 * panel or ErrorMessage, SetupScreen walks through country, region and city pickers and the setup
 * steps, and goToNextStep advances the setup step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.dalrevia.prayertimes.AdhanPrayerTimesEngine;
import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.DayTimes;
import com.dalrevia.prayertimes.GeoPoint;
import com.dalrevia.prayertimes.NextPrayerResolver;
import com.dalrevia.prayertimes.PrayerTimesUnavailableException;
import com.dalrevia.prayertimes.UpcomingPrayer;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrayerScreenKt {

    /**
     * Built once when the class loads, so it keeps the default locale of that moment even if the
     * locale changes later.
     */
    public static final TimeFormatter timeFormat;

    static {
        TimeFormatterBuilder builder = new TimeFormatterBuilder();
        builder.appendPattern("HH:mm");
        timeFormat = builder.toFormatter(Locale.getDefault());
    }

    /**
     * Each rememberedValue call reads the next slot of the current group, so the order of the
     * remember blocks below must stay the same on every composition or objects end up in the wrong
     * slots.
     */
    public static final void PrayerScreen(Composer composer, int changed) {
        composer.startRestartGroup(2092922755);
        // PrayerScreen has no own parameters, so the only input to the skip test is the caller's
        // changed flags.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object rememberedEngine = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedEngine == empty) {
                // Created on first composition and reused afterwards; the resolver below is built
                // over this same engine, so the day times and the next prayer come from one
                // calculator.
                rememberedEngine = new AdhanPrayerTimesEngine();
                composer.updateRememberedValue(rememberedEngine);
            }
            AdhanPrayerTimesEngine engine = (AdhanPrayerTimesEngine) rememberedEngine;
            Object rememberedResolver = composer.rememberedValue();
            if (rememberedResolver == empty) {
                rememberedResolver = new NextPrayerResolver(engine);
                composer.updateRememberedValue(rememberedResolver);
            }
            NextPrayerResolver nextPrayerResolver = (NextPrayerResolver) rememberedResolver;
            Context context = (Context) composer.consume(ThemeKeys.LocalContext);
            Object rememberedRepository = composer.rememberedValue();
            if (rememberedRepository == empty) {
                rememberedRepository = new PrayerSettingsRepository(context);
                composer.updateRememberedValue(rememberedRepository);
            }
            PrayerSettingsRepository repository = (PrayerSettingsRepository) rememberedRepository;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object rememberedLoad = composer.rememberedValue();
            // The repository comes from a slot that is filled only once, so this normally builds
            // LoadLocation a single time.
            if (repositoryChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadLocation(repository, null, 2);
                composer.updateRememberedValue(rememberedLoad);
            }
            // Keyed on Unit, so the load coroutine starts when the screen enters composition and
            // is not restarted by recomposition.
            ContextUtils.LaunchedEffect((CoroutineFunction) rememberedLoad, composer, Unit.INSTANCE);
            Object rememberedSearch = composer.rememberedValue();
            if (rememberedSearch == empty) {
                rememberedSearch = new PlaceSearch(context);
                composer.updateRememberedValue(rememberedSearch);
            }
            PlaceSearch placeSearch = (PlaceSearch) rememberedSearch;
            boolean searchChanged = composer.changedInstance(placeSearch);
            Object rememberedSearchTask = composer.rememberedValue();
            if (searchChanged || rememberedSearchTask == empty) {
                rememberedSearchTask = new SuspendAction(placeSearch, null, 6);
                composer.updateRememberedValue(rememberedSearchTask);
            }
            CoroutineFunction function = (CoroutineFunction) rememberedSearchTask;
            Object rememberedPlaces = composer.rememberedValue();
            if (rememberedPlaces == empty) {
                // The place list starts empty until the collecting effect below fills this state.
                rememberedPlaces = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedPlaces);
            }
            MutableState states = (MutableState) rememberedPlaces;
            boolean functionChanged = composer.changedInstance(function);
            Object rememberedCollect = composer.rememberedValue();
            if (functionChanged || rememberedCollect == empty) {
                rememberedCollect = new SuspendAction(function, states, null, 10);
                composer.updateRememberedValue(rememberedCollect);
            }
            // Keyed on the remembered PlaceSearch, so collection into the place-list state
            // restarts only if a new search object is remembered.
            ContextUtils.LaunchedEffect((CoroutineFunction) rememberedCollect, composer, placeSearch);
            List placeList = (List) states.getValue();
            // The non-short-circuit | makes both changed calls run on every pass; each call reads
            // and updates its own slot, so skipping one would shift every later slot.
            boolean scheduleChanged = composer.changedInstance(repository) | composer.changed(states);
            Object rememberedSchedule = composer.rememberedValue();
            if (scheduleChanged || rememberedSchedule == empty) {
                rememberedSchedule = new ScheduleLoader(repository, states, null, 5);
                composer.updateRememberedValue(rememberedSchedule);
            }
            // The place list itself is the key, so the schedule loader restarts whenever the list
            // held in the state changes.
            ContextUtils.LaunchedEffect((CoroutineFunction) rememberedSchedule, composer, placeList);
            boolean contextChanged = composer.changed(context);
            Object rememberedClock = composer.rememberedValue();
            if (contextChanged || rememberedClock == empty) {
                rememberedClock = new ClockCorrector(context);
                composer.updateRememberedValue(rememberedClock);
            }
            ClockCorrector clock = (ClockCorrector) rememberedClock;
            Object rememberedNow = composer.rememberedValue();
            if (rememberedNow == empty) {
                // The initial moment uses the zone of the location stored at first composition;
                // after that only the tick effect writes this state.
                rememberedNow = StateFactory.mutableStateOf(clock.now(repository.getLocation().zone));
                composer.updateRememberedValue(rememberedNow);
            }
            MutableState now = (MutableState) rememberedNow;
            PrayerLocation location = repository.getLocation();
            boolean tickChanged = composer.changedInstance(clock) | composer.changedInstance(repository);
            Object rememberedTick = composer.rememberedValue();
            if (tickChanged || rememberedTick == empty) {
                rememberedTick = new SuspendAction(clock, repository, now, null, 5);
                composer.updateRememberedValue(rememberedTick);
            }
            CoroutineFunction tick = (CoroutineFunction) rememberedTick;
            PrayerLocation defaultLocation = PrayerLocation.DEFAULT;
            // Restarted whenever the repository returns a different location, so the tick
            // coroutine follows a change of place or zone.
            ContextUtils.LaunchedEffect(tick, composer, location);
            PrayerLocation currentLocation = repository.getLocation();
            CalculationSettings settings = repository.getCalculationSettings();
            StringResources defaultStrings = StringResources.Default;
            StringResources strings = Localization.stringsFor(repository.getTimeSettings());
            // Today is read from the ticking state, so the first tick after midnight changes the
            // date and forces the three days to be recomputed.
            CivilDate today = ((Moment) now.getValue()).dateTime.date;
            boolean daysChanged = composer.changed(currentLocation) | composer.changed(settings) | composer.changed(today);
            Object rememberedDays = composer.rememberedValue();
            if (daysChanged || rememberedDays == empty) {
                Object days;
                try {
                    // Yesterday, today and tomorrow
                    Iterable dates = ContextUtils.listOf(new CivilDate[]{today.plusDays(-1L), today, today.plusDays(1L)});
                    ArrayList list = new ArrayList<>(Iterables.collectionSize(dates));
                    days = list;
                    for (CivilDate date : (Iterable<CivilDate>) dates) {
                        GeoPoint point = currentLocation.point;
                        CurrentMoment zone = currentLocation.zone;
                        list.add(engine.timesFor(point, zone, date, settings));
                    }
                } catch (Throwable error) {
                    days = new Failure(error);
                }
                // The slot stores a ResultBox whose value is either the three-element list or the
                // Failure.
                rememberedDays = new ResultBox(days);
                composer.updateRememberedValue(rememberedDays);
            }
            Object daysOrError = ((ResultBox) rememberedDays).value;
            byte hour = ((Moment) now.getValue()).dateTime.time.hour;
            byte minute = ((Moment) now.getValue()).dateTime.time.minute;
            boolean inputsChanged = composer.changed(currentLocation) | composer.changed(settings);
            boolean dateChanged = composer.changed(today) | inputsChanged;
            // Hour and minute are part of the key, so the next prayer is recomputed once a minute.
            // A tick from 05:12:10 to 05:12:50 reuses the cached view, while 05:13:00 rebuilds it.
            boolean viewChanged = composer.changed(hour) | dateChanged | composer.changed(minute);
            Object rememberedView = composer.rememberedValue();
            if (viewChanged || rememberedView == empty) {
                // A Failure from the day computation is passed through unchanged, so the view slot
                // carries the same error.
                if (!(daysOrError instanceof Failure)) {
                    try {
                        List list = (List) daysOrError;
                        DayTimes yesterdayTimes = (DayTimes) list.get(0);
                        DayTimes todayTimes = (DayTimes) list.get(1);
                        DayTimes tomorrowTimes = (DayTimes) list.get(2);
                        daysOrError = new DayView(yesterdayTimes, todayTimes, tomorrowTimes, nextPrayerResolver.next(currentLocation.point, currentLocation.zone, settings, (Moment) now.getValue()));
                    } catch (Throwable error) {
                        daysOrError = new Failure(error);
                    }
                }
                rememberedView = new ResultBox(daysOrError);
                composer.updateRememberedValue(rememberedView);
            }
            Object viewOrError = ((ResultBox) rememberedView).value;
            // A null dayView tells the body to take the error path, while viewOrError still holds
            // the Failure so its exception can be shown.
            DayView dayView = (DayView) (viewOrError instanceof Failure ? null : viewOrError);
            Object rememberedSetup = composer.rememberedValue();
            if (rememberedSetup == empty) {
                rememberedSetup = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSetup);
            }
            MutableState setupRequested = (MutableState) rememberedSetup;
            // The rtl flag in the time settings sets the layout direction for the whole subtree
            // supplied below.
            LayoutDirection direction = repository.getTimeSettings().rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            Composables.CompositionLocalProvider(CompositionLocals.LocalLayoutDirection.provides(direction),
                    Composables.composableLambda(1777208387, new PrayerScreenBody(repository, dayView, strings, viewOrError, states, setupRequested, now), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group read state. Its restart lambda calls
        // PrayerScreen again with the same changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerScreenRestart(changed));
        }
    }

    /**
     * Each parameter owns three dirty bits starting at bit 1: the tested ones set their upper bit
     * (4, 32, 256, 2048, 16384 or 131072) when changed and the middle bit when unchanged. onAction
     * is not tested here and relies only on the caller's bits.
     */
    public static final void PrayerContent(PrayerSettingsRepository repository, StringResources strings,
                                           DayView dayView, Object dayViewOrError, Moment moment,
                                           boolean isRtl, ActionCallback onAction, Composer composer, int changed) {
        composer.startRestartGroup(-847437400);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changed(strings) ? 32 : 16)
                | (composer.changedInstance(dayView) ? 256 : 128) | (composer.changedInstance(dayViewOrError) ? 2048 : 1024)
                | (composer.changedInstance(moment) ? 16384 : 8192) | (composer.changed(isRtl) ? 131072 : 65536);
        // 0x92493 includes bit 0 and 599186 does not, so a caller that forces execution always
        // runs the body. Otherwise the body is skipped only when the masked bits match the
        // all-unchanged pattern.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            PrayerLocation location = repository.getLocation();
            CalculationSettings settings = repository.getCalculationSettings();
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // Boxed for use as effect keys.
            Boolean hasDayView = dayView != null;
            Boolean rtlKey = isRtl;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = new RequestFocusEffect(focusRequester, null, 2);
                composer.updateRememberedValue(rememberedRequest);
            }
            CoroutineFunction requestFocus = (CoroutineFunction) rememberedRequest;
            CoroutineContext effectContext = composer.getApplyCoroutineContext();
            boolean keysChanged = composer.changed(hasDayView) | composer.changed(rtlKey);
            Object rememberedEffect = composer.rememberedValue();
            // Remembering a LaunchedEffectImpl starts its coroutine. When the content switches
            // between panel and error, or the direction flips, a new effect replaces the old one
            // and the focus request runs again.
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = new LaunchedEffectImpl(effectContext, requestFocus);
                composer.updateRememberedValue(rememberedEffect);
            }
            LaunchedEffectImpl effect = (LaunchedEffectImpl) rememberedEffect;
            Modifier focusModifier = ContextUtils.focusRequester(Defaults.modifier, focusRequester);
            Object rememberedKeyHandler = composer.rememberedValue();
            if (rememberedKeyHandler == empty) {
                // The handler is built from the first onAction only; later compositions reuse it
                // whatever onAction is passed.
                rememberedKeyHandler = new KeyEventHandler(onAction, 2);
                composer.updateRememberedValue(rememberedKeyHandler);
            }
            Modifier modifier = UiFactory.fillMaxSize(ContextUtils.onKeyEvent(focusModifier, (Callback1) rememberedKeyHandler));
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(UiConstants.TopStart);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for
            // example 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(UiConstants.SetMeasurePolicy, composer, measurePolicy);
            ComposeUtils.updateNode(UiConstants.SetLocalMap, composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeUtils.updateNode(UiConstants.SetCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(UiConstants.SetModifier, composer, materialized);
            // Each branch has its own replaceable group key, so switching between panel and error
            // discards the other branch's slots instead of reusing them.
            if (dayView != null) {
                composer.startReplaceableGroup(417931708);
                Locale locale = repository.getTimeSettings().locale;
                Language timeSettings = repository.getTimeSettings();
                DayTimes yesterday = dayView.yesterday;
                DayTimes today = dayView.today;
                DayTimes tomorrow = dayView.tomorrow;
                UpcomingPrayer next = dayView.next;
                PrayerLocation defaultLocation = PrayerLocation.DEFAULT;
                StringResources defaultStrings = StringResources.Default;
                // Shifting by three moves each parameter's bits one slot up. That matches
                // renderPrayerPanel, where strings and moment sit at indexes 2 and 5 rather than 1
                // and 4, and the two masks forward only those slots.
                int shifted = dirty << 3;
                PrayerTimesScreen.renderPrayerPanel(location, settings, strings, locale, timeSettings, moment,
                        yesterday, today, tomorrow, next, composer, 8 | shifted & 0x380 | shifted & 0x70000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(418344845);
                Throwable failure = ResultBox.exceptionOrNull(dayViewOrError);
                // When the value holds no exception, a fixed IllegalStateException is shown
                // instead, so ErrorMessage always gets a non-null error.
                Throwable error = failure == null ? new IllegalStateException("cause inconnue") : failure;
                StringResources defaultStrings = StringResources.Default;
                // Masking with 0x70 forwards the strings slot, which sits at the same position in
                // ErrorMessage.
                ErrorMessage(error, strings, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed value, not dirty, so the next run
            // redoes the comparisons.
            scope.updateScope(new PrayerContentRestart(repository, strings, dayView, dayViewOrError, moment, isRtl, onAction, changed));
        }
    }

    /**
     * Four tested parameters fill slots 0 to 3. When all of them are unchanged and bit 0 is clear,
     * the masked bits equal 2 + 16 + 128 + 1024 = 1170 and the body is skipped.
     */
    public static final void SetupScreen(PrayerSettingsRepository repository, List places, DayView dayView,
                                         ActionCallback onAction, Composer composer, int changed) {
        composer.startRestartGroup(598780797);
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changed(places) ? 32 : 16)
                | (composer.changedInstance(dayView) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        ScopeUpdateScope scope;
        SetupScreenRestart restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(ThemeKeys.LocalContext);
            StringResources defaultStrings = StringResources.Default;
            StringResources strings = Localization.stringsFor(repository.getTimeSettings());
            Locale locale = repository.getTimeSettings().locale;
            Object rememberedKind = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedKind == empty) {
                // The setup step starts at BIENVENUE and is kept across recompositions.
                rememberedKind = StateFactory.mutableStateOf(PrayerKind.BIENVENUE);
                composer.updateRememberedValue(rememberedKind);
            }
            MutableState kind = (MutableState) rememberedKind;
            Object rememberedOverlay = composer.rememberedValue();
            if (rememberedOverlay == empty) {
                rememberedOverlay = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverlay);
            }
            MutableState showOverlay = (MutableState) rememberedOverlay;
            Object rememberedCountry = composer.rememberedValue();
            // Stays null unless the city picker branch sets it.
            String title = null;
            if (rememberedCountry == empty) {
                // A null country, and below a null city, means "not chosen yet"; which picker is
                // shown depends on which of the two are null.
                rememberedCountry = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCountry);
            }
            MutableState selectedCountry = (MutableState) rememberedCountry;
            Object rememberedCity = composer.rememberedValue();
            if (rememberedCity == empty) {
                rememberedCity = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCity);
            }
            MutableState selectedCity = (MutableState) rememberedCity;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState searchQuery = (MutableState) rememberedQuery;
            Object rememberedSearchState = composer.rememberedValue();
            if (rememberedSearchState == empty) {
                rememberedSearchState = new SearchState();
                composer.updateRememberedValue(rememberedSearchState);
            }
            SearchState onTabSelected = (SearchState) rememberedSearchState;
            Object rememberedNav = composer.rememberedValue();
            if (rememberedNav == empty) {
                rememberedNav = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(rememberedNav);
            }
            MutableState navExpanded = (MutableState) rememberedNav;
            boolean searchStateChanged = composer.changedInstance(onTabSelected);
            Object rememberedDisposer = composer.rememberedValue();
            if (searchStateChanged || rememberedDisposer == empty) {
                rememberedDisposer = new SearchDisposer(onTabSelected, 1);
                composer.updateRememberedValue(rememberedDisposer);
            }
            Callback1 disposeEffect = (Callback1) rememberedDisposer;
            // Keyed on Unit, so the disposer callback is set up once and runs when SetupScreen
            // leaves composition.
            ContextUtils.DisposableEffect(Unit.INSTANCE, disposeEffect, composer);
            // Read again on every run of the body, so a newly granted overlay permission shows up
            // at the next recomposition.
            boolean drawOnScreen = Settings.canDrawOverlays(context);
            if ((Boolean) showOverlay.getValue()) {
                composer.startReplaceableGroup(1281957607);
                // With no country chosen, the overlay shows the country list.
                if ((String) selectedCountry.getValue() == null) {
                    composer.startReplaceableGroup(1281930699);
                    // The places slot equals 32 exactly when the places argument was reported
                    // changed.
                    boolean countriesChanged = (dirty & 0x70) == 32 | composer.changed(locale);
                    Object rememberedCountries = composer.rememberedValue();
                    if (countriesChanged || rememberedCountries == empty) {
                        // Group the places by country code
                        LinkedHashMap byCountry = new LinkedHashMap<>();
                        Iterator iterator = places.iterator();
                        while (iterator.hasNext()) {
                            Object place = iterator.next();
                            String countryCode = ((PlaceResult) place).countryCode;
                            Object group = byCountry.get(countryCode);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList<>();
                                byCountry.put(countryCode, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(place);
                        }
                        int size = byCountry.size();
                        ArrayList entries = new ArrayList<>(size);
                        for (Map.Entry entry : (Set<Map.Entry>) byCountry.entrySet()) {
                            String country = (String) entry.getKey();
                            List group = (List) entry.getValue();
                            // Each entry's display name comes from localizedName of the first
                            // place in its group.
                            String name = ((PlaceResult) Lists.first(group)).localizedName(locale);
                            int count = group.size();
                            entries.add(new CountryEntry(count, country, name));
                        }
                        // The collator for the current locale orders the entries by that
                        // language's rules rather than by raw character codes.
                        Collator collator = Collator.getInstance(locale);
                        LocalizedNameSelector selector = new LocalizedNameSelector(collator, 1);
                        rememberedCountries = Lists.sortedWith(entries, new SelectorComparator(1, selector));
                        composer.updateRememberedValue(rememberedCountries);
                    }
                    List countries = (List) rememberedCountries;
                    Object rememberedBack = composer.rememberedValue();
                    if (rememberedBack == empty) {
                        rememberedBack = new ListAction(showOverlay, 8);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    ContextUtils.BackHandler(false, (ActionCallback) rememberedBack, composer, 48);
                    String defaultCity = strings.defaultCity;
                    String defaultLabel = strings.defaultLabel;
                    String countryCode = repository.getLocation().country;
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new ClearAction(selectedCountry, selectedCity, 0);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    UiFactory.CountryPicker(defaultCity, defaultLabel, countries, countryCode, (Callback1) rememberedSelect, composer, 24576);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1282635422);
                    String country = (String) selectedCountry.getValue();
                    // Only the places argument and the chosen country decide whether the filtered
                    // list is rebuilt.
                    boolean placesChanged = (dirty & 0x70) == 32;
                    boolean countryChanged = composer.changed(country) | placesChanged;
                    Object rememberedCountryPlaces = composer.rememberedValue();
                    if (countryChanged || rememberedCountryPlaces == empty) {
                        ArrayList filtered = new ArrayList<>();
                        rememberedCountryPlaces = filtered;
                        for (Object place : places) {
                            if (Intrinsics.areEqual(((PlaceResult) place).countryCode, (String) selectedCountry.getValue())) {
                                filtered.add(place);
                            }
                        }
                        composer.updateRememberedValue(rememberedCountryPlaces);
                    }
                    List cityPlaces = (List) rememberedCountryPlaces;
                    // The region picker appears only when UiFactory.isSingle accepts the country's
                    // places and no region has been chosen; otherwise the city list is shown.
                    if (UiFactory.isSingle(cityPlaces) && (String) selectedCity.getValue() == null) {
                        composer.startReplaceableGroup(1282807255);
                        boolean regionsChanged = composer.changed(cityPlaces) | composer.changed(locale);
                        Object rememberedRegions = composer.rememberedValue();
                        if (regionsChanged || rememberedRegions == empty) {
                            rememberedRegions = UiFactory.groupRegions(cityPlaces, locale);
                            composer.updateRememberedValue(rememberedRegions);
                        }
                        List regions = (List) rememberedRegions;
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == empty) {
                            rememberedBack = new ListAction(selectedCountry, 2);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        ContextUtils.BackHandler(false, (ActionCallback) rememberedBack, composer, 48);
                        PlaceResult first = (PlaceResult) Lists.firstOrNull(cityPlaces);
                        String heading;
                        // The heading falls back to strings.defaultCity when the list is empty or
                        // the first place has no localized name.
                        if (first == null || (heading = first.localizedName(locale)) == null) {
                            heading = strings.defaultCity;
                        }
                        String defaultLabel = strings.defaultLabel;
                        Object rememberedSelect = composer.rememberedValue();
                        if (rememberedSelect == empty) {
                            rememberedSelect = new RegionSelectAction(selectedCity, 2);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        UiFactory.RegionPicker(heading, defaultLabel, regions, null, (Callback1) rememberedSelect, composer, 27648);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1283383731);
                        String region = (String) selectedCity.getValue();
                        boolean listChanged = composer.changed(cityPlaces);
                        boolean citiesChanged = composer.changed(region) | listChanged | composer.changed(locale);
                        Object rememberedCities = composer.rememberedValue();
                        if (citiesChanged || rememberedCities == empty) {
                            ArrayList matching = new ArrayList<>();
                            Iterator iterator = cityPlaces.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                PlaceResult place = (PlaceResult) candidate;
                                // With no region chosen, every place of the country is kept.
                                if ((String) selectedCity.getValue() != null) {
                                    String subtitle = place.region;
                                    if (StringUtils.isBlank(subtitle)) {
                                        // A blank region compares as an em dash, so such places
                                        // match only when the selected value is that dash.
                                        subtitle = "\u2014";
                                    }
                                    if (!subtitle.equals((String) selectedCity.getValue())) {
                                        continue;
                                    }
                                }
                                matching.add(candidate);
                            }
                            Collator collator = Collator.getInstance(locale);
                            LocalizedNameSelector selector = new LocalizedNameSelector(collator, 0);
                            rememberedCities = Lists.sortedWith(matching, new SelectorComparator(0, selector));
                            composer.updateRememberedValue(rememberedCities);
                        }
                        List cities = (List) rememberedCities;
                        Object rememberedBack = composer.rememberedValue();
                        if (rememberedBack == empty) {
                            rememberedBack = new MutationAction(14, selectedCity, selectedCountry);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        ContextUtils.BackHandler(false, (ActionCallback) rememberedBack, composer, 48);
                        String chosenRegion = (String) selectedCity.getValue();
                        // The title is the chosen region; failing that, the localized name of the
                        // first city; failing that, strings.defaultCity.
                        if (chosenRegion == null) {
                            PlaceResult first = (PlaceResult) Lists.firstOrNull(cities);
                            if (first != null) {
                                title = first.localizedName(locale);
                            }
                            if (title == null) {
                                chosenRegion = strings.defaultCity;
                                title = chosenRegion;
                            }
                        } else {
                            title = chosenRegion;
                        }
                        String defaultLabel = strings.defaultLabel;
                        String locationName = repository.getLocation().city;
                        // Rebuilt when the repository or the overlay permission changes, so the
                        // handler always holds the current drawOnScreen value.
                        boolean handlerChanged = ((dirty & 0xe) == 4 || composer.changedInstance(repository)) | composer.changed(drawOnScreen);
                        Object rememberedHandler = composer.rememberedValue();
                        if (handlerChanged || rememberedHandler == empty) {
                            PlaceChangeHandler handler = new PlaceChangeHandler(repository, selectedCity, selectedCountry, showOverlay, drawOnScreen, kind);
                            composer.updateRememberedValue(handler);
                            rememberedHandler = handler;
                        }
                        UiFactory.CityPicker(title, defaultLabel, cities, locationName, (Callback1) rememberedHandler, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // The overlay branch closes the restart group itself and returns, so the setup
                // steps below are not composed while a picker is open.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SetupScreenRestart(repository, places, dayView, onAction, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1284477349);
            composer.endReplaceGroup();
            PrayerKind selectedKind = (PrayerKind) kind.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedStepBack = composer.rememberedValue();
            if (contextChanged || rememberedStepBack == empty) {
                // Rebuilt when the Context instance changes, so the back action never holds a
                // stale Context.
                rememberedStepBack = new StepBackAction(kind, context);
                composer.updateRememberedValue(rememberedStepBack);
            }
            PrayerCardsKt.drawPrayerTimes(selectedKind, (ActionCallback) rememberedStepBack,
                    Composables.composableLambda(567262579, new SetupStepContent(strings, drawOnScreen, repository, locale, context, onTabSelected, dayView, onAction, kind, showOverlay, searchQuery, navExpanded), composer),
                    composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached when the setup steps were composed or the body was skipped; this restart is
        // built with variant 1, while the overlay branch used 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SetupScreenRestart(repository, places, dayView, onAction, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Maps the current step's ordinal to the next step: 0 leads to LIEU, 1 to SON or AUTORISATION,
     * 2 to SON, and 3 or 4 to PRET. Any other ordinal leaves the state unchanged.
     */
    public static final void goToNextStep(boolean overlayGranted, PrayerSettingsRepository repository, MutableState state, PrayerKind original) {
        int ordinal = original.ordinal();
        PrayerKind next;
        if (ordinal != 0) {
            // SON is the default for ordinals 1 and 2; only ordinal 1 can replace it below.
            next = PrayerKind.SON;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    next = PrayerKind.PRET;
                    if (ordinal != 3 && ordinal != 4) {
                        // Ends without writing the state.
                        Errors.noWhenBranchMatched();
                        return;
                    }
                }
            } else {
                int sdk = Build.VERSION.SDK_INT;
                // A missing preference reads as false, so the permission counts as never asked.
                boolean overlayAsked = repository.preferences.prefs.getBoolean("overlay_asked", false);
                // Ask for the overlay permission once, when it is missing
                if (sdk >= 29 && !overlayGranted && !overlayAsked) {
                    next = PrayerKind.AUTORISATION;
                }
            }
        } else {
            next = PrayerKind.LIEU;
        }
        state.setValue(next);
    }

    public static final void ErrorMessage(Throwable error, StringResources strings, Composer composer, int changed) {
        composer.startRestartGroup(1529937110);
        int dirty = changed | (composer.changedInstance(error) ? 4 : 2) | (composer.changed(strings) ? 32 : 16);
        // With both parameters unchanged and bit 0 clear, the masked bits equal 2 + 16 = 18 and
        // drawing is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A box with a fixed background color, padding of 64 and centered content.
            Modifier modifier = Composables.padding(ColorModifiers.backgroundColor(Defaults.modifier, Palette.colorFromLong(4278849311L)), 64.0F);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(UiConstants.Center);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(UiConstants.SetMeasurePolicy, composer, measurePolicy);
            ComposeUtils.updateNode(UiConstants.SetLocalMap, composer, localMap);
            Integer hashValue = compositeKeyHash;
            ComposeUtils.updateNode(UiConstants.SetCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(UiConstants.SetModifier, composer, materialized);
            // PrayerTimesUnavailableException shows the localized unavailable text; any other
            // error shows its message after a fixed prefix.
            Texts.text(error instanceof PrayerTimesUnavailableException ? strings.unavailable : "Erreur : " + error.getMessage(), null, Palette.Primary,
                    Units.sp(24), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 131058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposing through this scope calls ErrorMessage again with the same error, strings
            // and changed flags.
            scope.updateScope(new ErrorMessageAction(changed, 7, error, strings));
        }
    }
}

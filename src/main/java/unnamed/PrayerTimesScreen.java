/*
 * Renders a prayer-times panel through a Compose Composer. renderPrayerPanel is the entry point.
 * It places the current moment between neighbouring prayer times and blends their sky colours in
 * Oklab to get a background gradient. It then darkens that gradient with an overlay whose strength
 * follows the gradient's luminance, and lays out the location header, date card, prayer chips and
 * supplementary times inside it. Each render function packs per-parameter change bits into an int
 * and skips its body when nothing relevant changed. On exit it registers a content object so the
 * composer can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.DayTimes;
import com.dalrevia.prayertimes.HijriDate;
import com.dalrevia.prayertimes.Prayer;
import com.dalrevia.prayertimes.SupplementaryTime;
import com.dalrevia.prayertimes.UpcomingPrayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, so it acts as a namespace for the screen's render functions and their
 * shared time formatter.
 */
public abstract class PrayerTimesScreen {
    /**
     * Built once, when the class loads, from the pattern HH:mm and the default locale at that
     * moment. A later change of the default locale is not picked up. The date card clock, the
     * prayer chips and the supplementary labels all format with it.
     */
    public static final TimeFormatter timeFormatter;

    static {
        TimeFormatterBuilder builder = new TimeFormatterBuilder();
        builder.appendPattern("HH:mm");
        timeFormatter = builder.toFormatter(Locale.getDefault());
    }

    /**
     * Draws the card with the wall clock, the Gregorian day text and the Hijri date on the left,
     * and the next prayer with its countdown on the right. The maghrib moment decides which
     * Gregorian day the Hijri date is computed from.
     */
    public static final void renderDateCard(Moment moment, CalculationSettings settings, UpcomingPrayer prayer, StringResources strings, Locale locale, Language language, Moment maghrib, Composer composer, int changed) {
        composer.startRestartGroup(-317985014);
        int flags;
        // Each parameter owns a three-bit slot in changed and flags. A zero slot means the caller
        // did not know, so the composer is asked, and the slot becomes 4 (changed) or 2
        // (unchanged). A non-zero slot from the caller is kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(moment) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(settings) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= composer.changedInstance(prayer) ? 256 : 128;
        // The upper bit of the strings slot (0x1000) picks the identity test changedInstance
        // instead of the equality-based changed.
        if ((changed & 0xC00) == 0) flags |= ((changed & 0x1000) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changed(locale) ? 16384 : 8192;
        // The language is compared by its ordinal, so two values with the same ordinal count as
        // unchanged.
        if ((changed & 196608) == 0) flags |= composer.changed(language.ordinal()) ? 131072 : 65536;
        if ((changed & 1572864) == 0) flags |= composer.changedInstance(maghrib) ? 1048576 : 524288;

        // The body runs unless every parameter slot reads 2 (unchanged) and bit 0 is clear.
        // Otherwise skipToGroupEnd keeps the previously emitted nodes.
        if (composer.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            // The Hijri day starts at maghrib.
            int sinceMaghrib = moment.compareTo(maghrib);
            CivilDateTime localDateTime = moment.dateTime;
            // At or after maghrib, the next Gregorian day is used. For example, a moment of 19:30
            // with maghrib at 18:45 compares as 1, so the date plus one day feeds the Hijri
            // conversion.
            CivilDate gregorianDate = sinceMaghrib >= 0 ? localDateTime.date.plusDays(1L) : localDateTime.date;
            HijriDate.Companion companion = HijriDate.Companion;
            // The per-user day offset from the settings is applied inside the conversion, on top
            // of the maghrib shift above.
            HijriDate date = companion.from(gregorianDate, settings.getHijriOffsetDays());

            // This formatter is rebuilt on every execution of the body with the passed locale,
            // unlike the shared clock formatter.
            TimeFormatterBuilder builder = new TimeFormatterBuilder();
            String pattern = "EEEE d MMMM";
            builder.appendPattern(pattern);
            TimeFormatter dayFormatter = builder.toFormatter(locale);

            Modifier fullWidth = LayoutModifiers.fillMaxWidth;
            // Outer row, full width, with children pushed apart (space-between) and
            // bottom-aligned, so the clock block and the next-prayer block sit at opposite edges.
            MeasurePolicy rowPolicy = VectorPainters.rowMeasurePolicy(Palette.spaceBetween, MutationPolicy.verticalBottom, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves,
            // the form the node's hash setter receives here.
            int hash = (int)(keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Schedule.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused and only updated.
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); ComposeUtils.updateNode(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); ComposeUtils.updateNode(setLocals, composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash(); ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash));
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); ComposeUtils.updateNode(setModifier, composer, rowModifier);

            Arrangement.Vertical top = Palette.top;
            MeasurePolicy columnPolicy = Painters.columnMeasurePolicy(top, MutationPolicy.horizontalStart, composer, 0);
            long keyHash1 = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            int hash1 = (int)(keyHash1 ^ (keyHash1 >>> 32));
            Modifier columnModifier = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
            ComposeUtils.updateNode(setLocals, composer, localMap1);
            ComposeUtils.updateNode(setHash, composer, hash1);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, columnModifier);
            // The large clock uses the shared 24-hour formatter, so it does not follow the locale
            // passed to this method.
            String clock = moment.format(timeFormatter);
            long white = Curves.WHITE;
            Texts.text(clock, null, white,
                    Dimens.sp(116), FontFamilies.LIGHT,
                    0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 131026);

            // Only the first UTF-16 unit is uppercased, using Locale.ROOT, so a locale whose
            // weekday names start lowercase still shows a capital. An empty result is left
            // untouched by the length check.
            String dayText = moment.format(dayFormatter);
            if (dayText.length() > 0) {
                String firstLetter = dayText.substring(0, 1);
                String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                dayText = upperFirst + dayText.substring(1);
            }
            Texts.text(dayText, null, Curves.withAlpha(white, 0.78f),
                    Dimens.sp(20), null,
                    0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 131058);

            // Arabic languages get day, Arabic month name and year. Other languages get day,
            // transliterated month and year, followed by a middle dot and the Arabic month name.
            String displayText = language.isArabic ? date.getDay() + " " + date.getMonth().getArabic() + " " + date.getYear() : date.getDay() + " " + date.getMonth().getTransliterated() + " " + date.getYear() + " \u00B7 " + date.getMonth().getArabic();
            Texts.text(displayText, null, Curves.withAlpha(white, 0.9f),
                    Dimens.sp(22), null,
                    0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 131058);

            // Closes the left column (clock, day, Hijri date). The following nodes build the
            // right-hand side inside the outer row.
            composer.endNode();
            Alignment.Vertical verticalTop = MutationPolicy.verticalTop;
            MeasurePolicy rowPolicy1 = VectorPainters.rowMeasurePolicy(Palette.start, verticalTop, composer, 48);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int hash2 = (int)(keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier1 = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, rowPolicy1);
            ComposeUtils.updateNode(setLocals, composer, localMap2);
            ComposeUtils.updateNode(setHash, composer, hash2);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, rowModifier1);
            // The end-aligned column right-aligns the label, prayer name and countdown within the
            // right block.
            MeasurePolicy columnPolicy1 = Painters.columnMeasurePolicy(top, MutationPolicy.horizontalEnd, composer, 48);
            long keyHash3 = composer.getCompositeKeyHashCode();
            int hash3 = (int)(keyHash3 ^ (keyHash3 >>> 32));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier1 = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy1);
            ComposeUtils.updateNode(setLocals, composer, localMap3);
            ComposeUtils.updateNode(setHash, composer, hash3);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, columnModifier1);

            // Passing 0 makes the label ask the composer itself whether its text changed.
            renderUppercaseLabel(strings.nextPrayerLabel, composer, 0);

            Map names = PrayerNames.BY_LANGUAGE;
            Texts.text(PrayerNames.displayName(prayer.getPrayer(), language), null,
                    white, Dimens.sp(40),
                    FontFamilies.MEDIUM, 0L,
                    null, 0L, 0, false,
                    0, 0, null, null,
                    composer, 200064, 131026);
            // Whole minutes until the upcoming prayer, truncated by integer division. A prayer
            // time already passed would give a negative span and is clamped to 0, so the countdown
            // never shows negative values.
            long totalMinutes = Span.between(moment, prayer.getAt()).seconds / 60L;
            if (totalMinutes < 0) totalMinutes = 0L;
            long minutesPerHour = 60;
            // For example, 3725 seconds gives 62 minutes, which is 1 hour and 2 minutes.
            long hours = totalMinutes / minutesPerHour;
            long minutes = totalMinutes % minutesPerHour;
            String countdown;
            if (hours > 0L) {
                // Minutes are zero-padded to two digits.
                String minuteText = String.valueOf(minutes);
                StringBuilder paddedMinutes = new StringBuilder(2);
                // Adds one zero for each missing digit. The 2 in the example above becomes 02.
                // Minutes are always below 60, so at most one zero is added.
                for (int padding = 2 - minuteText.length(); padding > 0; padding--) {
                    paddedMinutes.append('0');
                }
                paddedMinutes.append(minuteText);
                // Both values go to the localized hours-and-minutes pattern, with the minutes
                // already padded as text. Under an hour, only the minutes pattern is used and no
                // padding is applied.
                countdown = String.format(strings.hoursMinutesFormat, new Object[]{hours, paddedMinutes.toString()});
            } else {
                countdown = String.format(strings.minutesFormat, new Object[]{minutes});
            }
            Texts.text(countdown, null, Curves.withAlpha(white, 0.8f),
                    Dimens.sp(22), null, 0L,
                    null, 0L, 0, false, 0,
                    0, null, null, composer,
                    3456, 131058);
            // Closes the right-aligned column. The decorative surface that follows sits beside it
            // in the same inner row.
            composer.endNode();

            float startPadding = 28.0f;
            // Start padding of 28 separates the surface from the text column. The height of 96
            // gives it a fixed size, since the surface itself sets none.
            Modifier padded = Constants.padding(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
            float surfaceHeight = 96.0f;
            Modifier surfaceModifier = LayoutModifiers.height(padded, surfaceHeight);
            renderSurface(surfaceModifier, composer, 6);
            // The two endNode calls close the inner row and then the outer row. They must match
            // the two startReusableNode calls still open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. The content object stores all
        // arguments and the original changed bits for that rerun.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateCardContent(moment, settings, prayer, strings, locale, language, maghrib, changed));
        }
    }

    /**
     * Draws the top row. On the left is a location icon with the uppercased city and country. On
     * the right is the uppercased calculation method name, joined by a middle dot to a short Asr
     * label.
     */
    public static final void renderLocationHeader(PrayerLocation location, CalculationSettings settings, StringResources strings, Locale locale, Language language, Composer composer, int changed) {
        composer.startRestartGroup(-2028851331);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for the location. renderPrayerPanel
            // sets it when calling this method.
            flags = (((changed & 8) == 0 ? composer.changed(location) : composer.changedInstance(location)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(settings) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= ((changed & 0x200) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changed(locale) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changed(language.ordinal()) ? 16384 : 8192;

        // The same skip rule as the other render functions, with the mask covering the five
        // parameter slots.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            String asrLabel;
            // Compares by enum constant name, so the Hanafi text is used only for a madhab named
            // HANAFI. Every other madhab gets the standard text.
            if (Intrinsics.areEqual(settings.getMadhab().name(), "HANAFI")) {
                asrLabel = strings.hanafiAsr;
            } else {
                String str = strings.standardAsr;
                // The standard text is cut just before a space followed by an em dash, so 'X — Y'
                // becomes 'X'. Without that separator, the whole text is kept.
                int dashIndex = TextSearch.indexOf(str, " \u2014", 0, false);
                asrLabel = dashIndex != -1 ? str.substring(0, dashIndex) : str;
            }

            Modifier fullWidth = LayoutModifiers.fillMaxWidth;
            // Full-width row, space-between and vertically centred, which pushes the place block
            // and the method label to opposite edges.
            MeasurePolicy rowPolicy = VectorPainters.rowMeasurePolicy(Palette.spaceBetween, MutationPolicy.verticalCenter, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int)(keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Schedule.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); ComposeUtils.updateNode(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); ComposeUtils.updateNode(setLocals, composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash(); ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash));
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); ComposeUtils.updateNode(setModifier, composer, rowModifier);

            Alignment.Vertical verticalTop = MutationPolicy.verticalTop;
            MeasurePolicy rowPolicy1 = VectorPainters.rowMeasurePolicy(Palette.start, verticalTop, composer, 48);
            long keyHash1 = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            int hash1 = (int)(keyHash1 ^ (keyHash1 >>> 32));
            Modifier rowModifier1 = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, rowPolicy1);
            ComposeUtils.updateNode(setLocals, composer, localMap1);
            ComposeUtils.updateNode(setHash, composer, hash1);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, rowModifier1);

            // The end padding of 12 sets the gap between the 20 by 22 icon and the place name.
            Modifier padded = Constants.padding(modifier, 0.0f, 0.0f, 12.0f, 0.0f, 11);
            float iconWidth = 20.0f;
            float iconHeight = 22.0f;
            Modifier size = LayoutModifiers.size(padded, iconWidth, iconHeight);
            float iconAlpha = 0.88f;
            Channels.icon(Numbers.locationIcon(composer), size, null, null, iconAlpha, composer, 197048, 88);
            // The country name is resolved with the passed locale, so it follows the user's
            // language rather than the device default.
            String place = location.city + ", " + location.countryName(locale);
            renderUppercaseLabel(place, composer, 0);
            composer.endNode();

            Map methodMap = CalculationMethodNames.BY_LANGUAGE;
            // For example, a method shown as M with an Asr label A produces 'M · A', which
            // renderUppercaseLabel then uppercases.
            String method = CalculationMethodNames.displayName(settings.getMethod(), language) + " \u00B7 " + asrLabel;
            renderUppercaseLabel(method, composer, 0);
            // Closes the outer header row. The inner place row was closed before the method label
            // was added.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationHeaderContent(location, settings, strings, locale, language, changed));
        }
    }

    /**
     * Top-level screen. It needs yesterday's, today's and tomorrow's day times, because the sky
     * colour and the shown list can span midnight. Every other render function in this file is
     * reached from here.
     */
    public static final void renderPrayerPanel(PrayerLocation location, CalculationSettings settings, StringResources strings, Locale locale, Language language, Moment moment, DayTimes yesterday, DayTimes today, DayTimes tomorrow, UpcomingPrayer prayer, Composer composer, int changed) {
        composer.startRestartGroup(1719933955);
        int flags;
        if ((changed & 0x6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(location) : composer.changedInstance(location)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) flags |= composer.changedInstance(settings) ? 32 : 16;
        if ((changed & 0x180) == 0) flags |= ((changed & 0x200) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 256 : 128;
        if ((changed & 0xC00) == 0) flags |= composer.changed(locale) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) flags |= composer.changed(language.ordinal()) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) flags |= composer.changedInstance(moment) ? 131072 : 65536;
        if ((changed & 0x180000) == 0) flags |= composer.changedInstance(yesterday) ? 1048576 : 524288;
        if ((changed & 0xC00000) == 0) flags |= composer.changedInstance(today) ? 8388608 : 4194304;
        if ((changed & 0x6000000) == 0) flags |= composer.changedInstance(tomorrow) ? 0x4000000 : 0x2000000;
        if ((changed & 0x30000000) == 0) flags |= composer.changedInstance(prayer) ? 0x20000000 : 0x10000000;
        int flags2 = flags;

        // The body runs unless all ten parameter slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute((306783379 & flags2) != 306783378, flags2 & 1)) {
            CivilTime clock = moment.dateTime.time;
            // Minutes since midnight, taken modulo 40 and shifted by 20, give a drift from -20 to
            // 19. For example, 13:25 is 805 minutes, 805 % 40 is 5, and the drift is -15.
            int hourMinutes = clock.hour * 60;
            // Small drift of the content, derived from the time of day.
            int drift = (clock.minute + hourMinutes) % 40 - 20;

            List skyColors = Astronomy.SKY_COLORS;
            // Capacity 10 fits the one point from yesterday, today's entries and the two points
            // from tomorrow. That holds while Prayer has at most seven entries.
            GrowableList builder = new GrowableList(10);
            Prayer isha = Prayer.ISHA;
            Moment ishaYesterday = yesterday.get(isha);
            // Yesterday's Isha is included so the sky has a segment to start from just after
            // midnight, before today's first prayer.
            builder.add(new Pair(ishaYesterday, isha));
            Iterator entries = Prayer.getEntries().iterator();
            while (entries.hasNext()) {
                Prayer entry = (Prayer)entries.next();
                Moment at = today.get(entry);
                builder.add(new Pair(at, entry));
            }
            Prayer fajr = Prayer.FAJR;
            // Tomorrow's Fajr and Dhuhr extend the timeline past today's Isha, so a moment late at
            // night still has a point ahead of it.
            Moment fajrTomorrow = tomorrow.get(fajr);
            builder.add(new Pair(fajrTomorrow, fajr));
            Prayer dhuhr = Prayer.DHUHR;
            Moment dhuhrTomorrow = tomorrow.get(dhuhr);
            builder.add(new Pair(dhuhrTomorrow, dhuhr));

            List points = Channels.buildList(builder);
            // The scan below relies on the order this sort establishes.
            List sorted = CollectionHelpers.sortedWith(points, new SelectorComparator(11));

            // Index of the first prayer still ahead, or -1.
            int segmentIndex = 0;
            // Counts the points that are not after the moment, stopping at the first one that is.
            // If no point lies ahead, the index becomes -1.
            Iterator pointIterator = sorted.iterator();
            while (true) {
                if (!pointIterator.hasNext()) {
                    segmentIndex = -1;
                    break;
                }
                Pair point = (Pair)pointIterator.next();
                Moment pointMoment = (Moment)point.getFirst();
                if (pointMoment.isAfter(moment)) break;
                segmentIndex++;
            }

            ArrayList shades;
            // This branch covers both an index of 0 (even the first point is ahead) and -1 (no
            // point ahead). In both cases the colours of the first sorted point's prayer are used
            // without blending.
            if (segmentIndex <= 0) {
                Iterable colors = Astronomy.skyColorsFor((Prayer)((Pair)CollectionHelpers.first(sorted)).getSecond());
                shades = new ArrayList(Iterables.collectionSize(colors));
                Iterator colorIterator = colors.iterator();
                while (colorIterator.hasNext()) {
                    long packed = ((Number)colorIterator.next()).longValue();
                    long color = Palette.colorFromLong(packed);
                    shades.add(new Curves(color));
                }
            } else {
                // The points on either side of the moment bound the current segment. The prayer at
                // its start supplies the start colours, and the prayer at its end supplies the end
                // colours.
                Pair begin = (Pair)sorted.get(segmentIndex - 1);
                Moment topicBeginMoment = (Moment)begin.getFirst();
                Prayer topicBegin = (Prayer)begin.getSecond();
                Pair end = (Pair)sorted.get(segmentIndex);
                Moment topicEndMoment = (Moment)end.getFirst();
                Prayer topicEnd = (Prayer)end.getSecond();

                Span dur1 = Span.between(topicBeginMoment, topicEndMoment);
                // Segment length in milliseconds, built from the whole seconds plus the nanosecond
                // remainder.
                double compareDuration = Schedule.addExact(Schedule.multiplyExact(1000, dur1.seconds), dur1.nanos / 1000000);

                Span dur2 = Span.between(topicBeginMoment, moment);
                double elapsedDuration = Schedule.addExact(Schedule.multiplyExact(1000, dur2.seconds), dur2.nanos / 1000000);

                // Fraction of the segment already elapsed, clamped to the range 0 to 1. For
                // example, a segment from 12:00 to 15:30 lasts 12,600,000 ms, and at 13:45 the
                // elapsed 6,300,000 ms gives 0.5. A zero-length segment gives 0.
                double progress = (compareDuration <= 0.0 ? 0.0 : ComposeUtils.clampDouble(elapsedDuration / compareDuration, 0.0, 1.0));

                Iterable beginColors = Astronomy.skyColorsFor(topicBegin);
                Iterable endColors = Astronomy.skyColorsFor(topicEnd);
                Iterator beginIterator = beginColors.iterator();
                Iterator endIterator = endColors.iterator();
                // Colours are paired by position, so the shorter of the two lists sets how many
                // shades are produced.
                shades = new ArrayList(Math.min(Iterables.collectionSize(beginColors), Iterables.collectionSize(endColors)));
                // Interpolate in Oklab, then convert back to sRGB.
                while (beginIterator.hasNext() && endIterator.hasNext()) {
                    Object beginColour = beginIterator.next();
                    long endColour = ((Number)endIterator.next()).longValue();
                    // Each of L, a and b is mixed linearly by progress: a progress of 0 keeps the
                    // start colour and 1 gives the end colour.
                    double[] startLab = Astronomy.toOklab(((Number)beginColour).longValue());
                    double[] endLab = Astronomy.toOklab(endColour);
                    double startLightness = startLab[0];
                    double lightness = (endLab[0] - startLightness) * progress + startLightness;
                    double startA = startLab[1];
                    double labA = (endLab[1] - startA) * progress + startA;
                    double startB = startLab[2];
                    double labB = (endLab[2] - startB) * progress + startB;
                    // Inverse Oklab: the mixed Lab values give the cube roots of the long, medium
                    // and short cone responses, which are then cubed.
                    double longRoot = 0.2158037573 * labB + (0.3963377774 * labA + lightness);
                    double longCone = longRoot * longRoot * longRoot;
                    double mediumRoot = lightness - 0.1055613458 * labA - 0.0638541728 * labB;
                    double mediumCone = mediumRoot * mediumRoot * mediumRoot;
                    double shortRoot = lightness - labA * 0.0894841775 - labB * 1.291485548;
                    double shortCone = shortRoot * shortRoot * shortRoot;
                    // A linear matrix turns the cone responses into linear sRGB. toSrgbComponent
                    // then encodes each channel, and the clamps below keep channels that fall out
                    // of gamut within 0 to 1.
                    double red = Astronomy.toSrgbComponent(0.2309699292 * shortCone + (4.0767416621 * longCone - 3.3077115913 * mediumCone));
                    double green = Astronomy.toSrgbComponent(2.6097574011 * mediumCone + -1.2684380046 * longCone - 0.3413193965 * shortCone);
                    double blue = Astronomy.toSrgbComponent(shortCone * 1.707614701 + (longCone * -0.0041960863 - mediumCone * 0.7034186147));
                    long mixed = Palette.color((float)ComposeUtils.clampDouble(red, 0.0, 1.0), (float)ComposeUtils.clampDouble(green, 0.0, 1.0),
                            (float)ComposeUtils.clampDouble(blue, 0.0, 1.0), 1.0f, ColorSpaceCatalog.SRGB);
                    shades.add(new Curves(mixed));
                }
            }

            // From today's Isha onward, the list and supplementary times switch to tomorrow's
            // values.
            DayTimes shownDay = moment.compareTo(today.get(Prayer.ISHA)) >= 0 ? tomorrow : today;
            // The last shade of the gradient decides how dark the overlay is. If its colour space
            // fails the RGB check, Checks.fail is called with the model's name.
            long lastShade = ((Curves)CollectionHelpers.last(shades)).value;
            ColorSpaceInfo colorSpace = Curves.colorSpaceOf(lastShade);
            if (!ColorModifiers.modelEquals(colorSpace.model, 12884901888L)) {
                Checks.fail("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(ColorModifiers.modelName(colorSpace.model)));
            }
            // Relative luminance of the last shade sets the strength of the dark overlay.
            TransferFunction eotf = ((RgbColorSpace)colorSpace).eotf;
            // The colour space's transfer function linearizes each channel before luminance is
            // weighted.
            double linearRed = eotf.apply(Curves.red(lastShade));
            double linearGreen = eotf.apply(Curves.green(lastShade));
            // Relative luminance with the standard 0.2126, 0.7152 and 0.0722 weights for red,
            // green and blue.
            float luminance = (float)(eotf.apply(Curves.blue(lastShade)) * 0.0722 + (linearGreen * 0.7152 + linearRed * 0.2126));
            if (luminance < 0.0f) luminance = 0.0f;
            // Luminance is capped to 0 to 1, scaled by 0.62 and raised by 0.34, then held between
            // 0.34 and 0.84. For example, 0.5 gives 0.65, and any luminance above about 0.806
            // reaches the 0.84 cap. Brighter skies therefore get a stronger dark overlay.
            float shadeStrength = ComposeUtils.clampFloat((luminance > 1.0f ? 1.0f : luminance) * 0.62f + 0.34f, 0.34f, 0.84f);

            Modifier fullSize = LayoutModifiers.fillMaxSize;
            List skyColors1 = Astronomy.SKY_COLORS;
            // The blended shades fill the whole box as a gradient behind all other content.
            Modifier background = ColorModifiers.background(fullSize, ColorList.gradientOf(shades));
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(MutationPolicy.topStart);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int)(keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Schedule.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); ComposeUtils.updateNode(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); ComposeUtils.updateNode(setLocals, composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash(); ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash));
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); ComposeUtils.updateNode(setModifier, composer, boxModifier);

            Modifier centered = BoxAlign.aligned(MutationPolicy.center);
            Modifier fullWidth = LayoutModifiers.fillMaxWidth;
            // Glow layer, centred and spanning the full width, drawn first so it lies beneath the
            // overlay and the text.
            LayoutModifiers.glow(LayoutModifiers.withFraction(centered.then(fullWidth), 0.36f), composer, 0);

            Float topStop = 0.0f;
            long black = Curves.BLACK;
            // Overlay stops, from top to bottom: black at 0.42 of the strength, clear at 0.28, 0.3
            // of the strength at 0.58, and the full strength at the bottom. With a strength of
            // 0.65, the alphas are 0.273, 0, 0.195 and 0.65.
            long topShade = Curves.withAlpha(black, shadeStrength * 0.42f);
            Curves topColor = new Curves(topShade);
            Pair topPair = new Pair(topStop, topColor);
            Float clearStop = 0.28f;
            long transparent = Curves.TRANSPARENT;
            Curves clearColor = new Curves(transparent);
            Pair clearPair = new Pair(clearStop, clearColor);
            Float middleStop = 0.58f;
            long middleShade = Curves.withAlpha(black, 0.3f * shadeStrength);
            Curves middleColor = new Curves(middleShade);
            Pair middlePair = new Pair(middleStop, middleColor);
            Float bottomStop = 1.0f;
            long bottomShade = Curves.withAlpha(black, shadeStrength);
            Curves bottomColor = new Curves(bottomShade);
            Boxes.box(ColorModifiers.background(fullSize, ColorList.gradientOfStops(new Pair[]{topPair, clearPair, middlePair, new Pair(bottomStop, bottomColor)})), composer, 0);

            Modifier contentPadding = Constants.paddingSymmetric(fullSize, 64.0f, 36.0f);
            float driftOffset = drift;
            // The drift moves the content column by a quarter horizontally and a sixth vertically.
            // A drift of -15 gives offsets of -3.75 and -2.5.
            Modifier drifted = contentPadding.then(LayoutModifiers.offset(driftOffset / 4.0f, driftOffset / 6.0f));
            Arrangement.Vertical spaceBetween = Palette.spaceBetween;
            Alignment.Horizontal horizontalStart = MutationPolicy.horizontalStart;
            // Space-between places the header at the top and the bottom block at the bottom, with
            // the date card between them.
            MeasurePolicy columnPolicy = Painters.columnMeasurePolicy(spaceBetween, horizontalStart, composer, 6);
            long keyHash1 = composer.getCompositeKeyHashCode();
            int hash1 = (int)(keyHash1 ^ (keyHash1 >>> 32));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Schedule.materializeModifier(composer, drifted);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
            ComposeUtils.updateNode(setLocals, composer, localMap1);
            ComposeUtils.updateNode(setHash, composer, hash1);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, columnModifier);
            PrayerLocation defaultLocation = PrayerLocation.DEFAULT;
            int settingsBits = flags2 & 0x70;
            StringResources defaultStrings = StringResources.Default;
            // The slots for location, settings, strings, locale and language sit at the same bit
            // positions in both methods, so they pass through unshifted. OR-ing in 8 makes the
            // header compare the location by identity.
            renderLocationHeader(location, settings, strings, locale, language, composer, flags2 & 0xe | 8 | settingsBits | flags2 & 0x380 | flags2 & 0x1c00 | flags2 & 0xe000);
            Moment maghrib = today.get(Prayer.MAGHRIB);
            // Each parameter slot is moved to its new position in the callee. Moment moves from
            // bits 16 to 18 down to bits 1 to 3, and prayer from bits 28 to 30 down to bits 7 to
            // 9. Strings, locale and language each move up three bits. The maghrib slot is left at
            // 0, so the card asks the composer about it.
            int shiftedFlags = flags2 << 3;
            renderDateCard(moment, settings, prayer, strings, locale, language, maghrib, composer,
                    flags2 >> 15 & 0xe | settingsBits | flags2 >> 21 & 0x380 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000 | shiftedFlags & 0x70000);
            MeasurePolicy bottomPolicy = Painters.columnMeasurePolicy(Palette.top, horizontalStart, composer, 0);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int hash2 = (int)(keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier bottomModifier = Schedule.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, bottomPolicy);
            ComposeUtils.updateNode(setLocals, composer, localMap2);
            ComposeUtils.updateNode(setHash, composer, hash2);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, bottomModifier);
            // Only the language slot is forwarded, moved from bits 13 to 15 down to bits 7 to 9.
            // The shown day and the focused prayer are compared by the list itself. The upcoming
            // prayer is the one highlighted.
            renderPrayerList(shownDay, prayer.getPrayer(), language, composer, flags2 >> 6 & 0x380);
            // Only the strings slot is forwarded, moved down to bits 4 to 6.
            renderSupplementaryTimes(shownDay, strings, composer, flags2 >> 3 & 0x70);
            // Closes, in order, the bottom column, the content column and the background box.
            // These match the three nodes still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerPanelContent(location, settings, strings, locale, language, moment, yesterday, today, tomorrow, prayer, changed));
        }
    }

    /**
     * Draws text uppercased with Locale.ROOT, in white at 0.62 alpha and 14 sp. It is used for the
     * next-prayer label, the place line and the method line.
     */
    public static final void renderUppercaseLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(-373016292);
        // The composer is always asked whether the text changed, and the answer is OR-ed onto the
        // caller's bits.
        int flags = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String str = text.toUpperCase(Locale.ROOT);
            Texts.text(str, null, Curves.withAlpha(Curves.WHITE, 0.62f),
                    Dimens.sp(14), null,
                    Dimens.sp(2), new TextOverflowSpec(5),
                    0L, 0, false, 0,
                    0, null, null, composer,
                    12586368, 130418);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UppercaseLabelContent(changed, 0, text));
        }
    }

    /**
     * Draws one equal-width chip per Prayer entry, each showing the prayer's name and its time on
     * the given day. The chip matching focus is highlighted.
     */
    public static final void renderPrayerList(DayTimes times, Prayer focus, Language language, Composer composer, int changed) {
        // These node setters are fetched once up front, so the loop below can reuse them for every
        // chip.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

        composer.startRestartGroup(1189423889);
        int flags;
        if ((changed & 0x6) == 0) {
            flags = (composer.changedInstance(times) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(focus.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(language.ordinal()) ? 256 : 128;
        }

        // The body is skipped only when the times, the focus and the language slots all read
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((147 & flags) != 146, flags & 1)) {
            Modifier fullWidth = LayoutModifiers.fillMaxWidth;
            MeasurePolicy rowPolicy = VectorPainters.rowMeasurePolicy(new Tiling(12.0f, new SpacingAnchor(18)), MutationPolicy.verticalCenter, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int)(keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Schedule.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            ComposeUtils.updateNode(setPolicy, composer, rowPolicy);
            ComposeUtils.updateNode(setLocals, composer, localMap);
            ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash));
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, rowModifier);

            // The replace group wraps the loop, so the number of chips emitted can differ between
            // compositions without upsetting the surrounding group.
            composer.startReplaceGroup(277840802);
            Iterator iterator = Prayer.getEntries().iterator();
            while (iterator.hasNext()) {
                Prayer entry = (Prayer)iterator.next();
                boolean focused = entry == focus;

                // A weight of 1 on every chip splits the row width equally among them. The fill is
                // clipped to corners of radius 10.
                Modifier clipped = LayoutModifiers.clip(new LayoutWeightElement(1.0f, true), CornerShapes.rounded(10.0f));
                // The focused chip uses the accent fill. The others get white at 0.08 alpha.
                Modifier filled = ColorModifiers.backgroundColor(clipped, focused ? Colors.ACCENT : Curves.withAlpha(Curves.WHITE, 0.08f));
                long textColor = Curves.WHITE;
                // The focused chip's border alpha is 0, which hides it. Other chips get a white
                // border at 0.18 alpha.
                long borderColor = Curves.withAlpha(textColor, focused ? 0.0f : 0.18f);
                SolidBrush borderBrush = new SolidBrush(borderColor);
                Shape outline = CornerShapes.rounded(10.0f);
                Modifier chipModifier = Constants.paddingSymmetric(filled.then(ColorModifiers.border(1.0f, borderBrush, outline)), 14.0f, 12.0f);

                MeasurePolicy columnPolicy = Painters.columnMeasurePolicy(Palette.top, MutationPolicy.horizontalStart, composer, 0);
                long keyHash1 = composer.getCompositeKeyHashCode();
                int hash1 = (int)(keyHash1 ^ (keyHash1 >>> 32));
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = Schedule.materializeModifier(composer, chipModifier);
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
                else composer.useNode();
                ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
                ComposeUtils.updateNode(setLocals, composer, localMap1);
                ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash1));
                ComposeUtils.finishNodeSetup(composer);
                ComposeUtils.updateNode(setModifier, composer, columnModifier);

                Texts.text(PrayerNames.displayName(entry, language), null,
                        focused ? Colors.ON_ACCENT : textColor, Dimens.sp(20),
                        FontFamilies.MEDIUM, 0L,
                        null, 0L, 0, false, 0,
                        0, null, null, composer,
                        199680, 131026);

                String time = times.get(entry).format(timeFormatter);
                float alpha;
                // Reassigning textColor here makes the focused chip's time use the on-accent
                // colour, at 0.75 alpha instead of 0.7.
                if (focused) {
                    textColor = Colors.ON_ACCENT;
                    alpha = 0.75f;
                } else {
                    alpha = 0.7f;
                }
                Texts.text(time, null, Curves.withAlpha(textColor, alpha),
                        Dimens.sp(18), null, 0L,
                        null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 131058);

                composer.endNode();
            }
            // Closes the loop's replace group, then the row node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerListContent(times, focus, language, changed, 2));
        }
    }

    /**
     * Draws a canvas with the given modifier. The draw block is kept in the composition, so
     * recompositions reuse the same block instance.
     */
    public static final void renderSurface(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1168310853);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The remembered slot holds the Empty marker only on the first composition. The block
            // is created then, stored, and returned unchanged afterwards.
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new ControlFlowHandler(22, (byte)0);
                composer.updateRememberedValue(drawBlock);
            }
            LayoutModifiers.canvas(modifier, (Callback1)drawBlock, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceContent(modifier, changed, 0));
        }
    }

    /**
     * Draws a row with the Imsak, sunrise, Duha and last-third times, each shown as a label
     * followed by HH:mm. A note is pushed to the far end of the row.
     */
    public static final void renderSupplementaryTimes(DayTimes times, StringResources strings, Composer composer, int changed) {
        composer.startRestartGroup(1780631040);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(times) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of the strings slot selects identity comparison. renderPrayerPanel forwards
            // the parent's strings slot shifted into this position.
            flags |= ((changed & 0x40) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 32 : 16;
        }

        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            Pair imsak = new Pair(SupplementaryTime.IMSAK, strings.imsak);
            Pair sunrise = new Pair(SupplementaryTime.SUNRISE, strings.sunrise);
            Pair duha = new Pair(SupplementaryTime.DUHA, strings.duha);
            Pair lastThird = new Pair(SupplementaryTime.LAST_THIRD, strings.lastThird);
            // A map of several pairs keeps insertion order, so the labels appear as Imsak,
            // sunrise, Duha and then the last third.
            Map labels = MapsKt.mapOf(imsak, sunrise, duha, lastThird);

            // The top padding of 14 separates this row from the prayer chips above it.
            Modifier padded = Constants.padding(LayoutModifiers.fillMaxWidth, 0.0f, 14.0f, 0.0f, 0.0f, 13);
            MeasurePolicy rowPolicy = VectorPainters.rowMeasurePolicy(new Tiling(28.0f, new SpacingAnchor(18)), MutationPolicy.verticalCenter, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int)(keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Schedule.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy(); ComposeUtils.updateNode(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals(); ComposeUtils.updateNode(setLocals, composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash(); ComposeUtils.updateNode(setHash, composer, Integer.valueOf(hash));
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier(); ComposeUtils.updateNode(setModifier, composer, rowModifier);

            composer.startReplaceGroup(1225669407);
            Iterator iterator = labels.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                SupplementaryTime key = (SupplementaryTime)entry.getKey();
                String prefix = (String)entry.getValue();
                // Each time comes from the same DayTimes as the chips, so it switches to tomorrow
                // together with them after Isha.
                String label = prefix + " " + times.get(key).format(timeFormatter);
                Texts.text(label, null, Curves.withAlpha(Curves.WHITE, 0.78f),
                        Dimens.sp(17), null, 0L,
                        null, 0L, 0, false, 0,
                        0, null, null, composer,
                        3456, 131058);
            }
            composer.endReplaceGroup();

            // The weighted spacer takes up all the remaining width, which pushes the note to the
            // end of the row.
            Dimens.spacer(composer, new LayoutWeightElement(1.0f, true));
            Texts.text(strings.supplementaryNote, null, Curves.withAlpha(Curves.WHITE, 0.6f),
                    Dimens.sp(17), null, 0L,
                    null, 0L, 0, false, 0,
                    0, null, null, composer,
                    3456, 131058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SupplementaryTimesContent(times, strings, changed));
        }
    }
}

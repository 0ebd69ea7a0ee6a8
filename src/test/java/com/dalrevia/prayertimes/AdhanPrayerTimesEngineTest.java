/*
 * Compares AdhanPrayerTimesEngine with the Adhan library's raw results for Casablanca on 16
 * December 2026. It checks the method offsets, the madhab, user adjustments, the derived imsak,
 * duha and last-third times, and the polar case. The static constants and at are also imported by
 * NextPrayerResolverTest. Differences are compared in whole minutes, using the two minutes helpers
 * on the raw library dates and on the engine's Moments.
 */
package com.dalrevia.prayertimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import unnamed.CivilDate;
import unnamed.CurrentMoment;
import unnamed.Moment;

public class AdhanPrayerTimesEngineTest {
    static final GeoPoint CASABLANCA = new GeoPoint(33.5883, -7.6114);
    static final CurrentMoment ZONE = CurrentMoment.parse("Africa/Casablanca");
    static final CivilDate DAY = new CivilDate(LocalDate.of(2026, 12, 16));
    /**
     * The MOROCCO method, standard Asr, middle-of-the-night rule and no adjustments. The 10 and 20
     * are the imsak and duha offsets checked in the first test.
     */
    static final CalculationSettings MOROCCO = new CalculationSettings(CalculationMethodId.MOROCCO,
            AsrMadhab.STANDARD, HighLatitudeRule.MIDDLE_OF_THE_NIGHT, Collections.emptyMap(), 0, 10, 20);

    private final AdhanPrayerTimesEngine engine = new AdhanPrayerTimesEngine();

    /**
     * A wall-clock time on the test day in the Casablanca zone.
     */
    static ZonedDateTime at(int hour, int minute) {
        return ZonedDateTime.of(2026, 12, 16, hour, minute, 0, 0, ZoneId.of("Africa/Casablanca"));
    }

    /** Adhan's own times for the method's angles, without the method's offsets. */
    private static PrayerTimes rawMorocco(CalculationParameters parameters) {
        // Calls the library directly, without the engine, at the same coordinates and date.
        return new PrayerTimes(new Coordinates(33.5883, -7.6114), new DateComponents(2026, 12, 16), parameters);
    }

    private static long minutes(java.util.Date date) {
        // Integer division drops the seconds. That lets a raw library time be compared with the
        // engine's whole-minute times.
        return date.getTime() / 60000L;
    }

    private static long minutes(Moment moment) {
        return moment.value.toInstant().toEpochMilli() / 60000L;
    }

    @Test
    public void casablancaMoroccoDayInOrderWithOffsetsAndSupplementaryTimes() {
        DayTimes times = engine.timesFor(CASABLANCA, ZONE, DAY, MOROCCO);
        List<ZonedDateTime> prayers = new ArrayList<>();
        for (Prayer prayer : Prayer.getEntries()) {
            // Prayer.getEntries is in day order, so each time must be strictly later than the one
            // before, and must fall on a whole minute in the Casablanca zone.
            ZonedDateTime time = times.get(prayer).value;
            assertEquals(0, time.getSecond());
            assertEquals(0, time.getNano());
            assertEquals(ZoneId.of("Africa/Casablanca"), time.getZone());
            if (!prayers.isEmpty()) {
                assertTrue(prayer + " after the previous prayer", time.isAfter(prayers.get(prayers.size() - 1)));
            }
            prayers.add(time);
        }
        // Fajr angle of 19 and Isha angle of 17, the base of the MOROCCO method without its
        // offsets.
        PrayerTimes raw = rawMorocco(new CalculationParameters(19.0, 17.0));
        assertEquals(minutes(raw.fajr), minutes(times.get(Prayer.FAJR)));
        // The method moves Dhuhr by 5 minutes, as it does Maghrib below. Fajr, Asr and Isha keep
        // the raw minute.
        assertEquals(minutes(raw.dhuhr) + 5, minutes(times.get(Prayer.DHUHR)));
        assertEquals(minutes(raw.asr), minutes(times.get(Prayer.ASR)));
        assertEquals(minutes(raw.maghrib) + 5, minutes(times.get(Prayer.MAGHRIB)));
        assertEquals(minutes(raw.isha), minutes(times.get(Prayer.ISHA)));
        // Imsak is Fajr minus the 10 minute offset, and Duha is sunrise plus the 20 minute offset.
        assertEquals(minutes(times.get(Prayer.FAJR)) - 10, minutes(times.get(SupplementaryTime.IMSAK)));
        assertEquals(minutes(times.get(SupplementaryTime.SUNRISE)) + 20, minutes(times.get(SupplementaryTime.DUHA)));
        // Index 4 is the fifth prayer, Isha, so the last third of the night falls after it.
        assertTrue(times.get(SupplementaryTime.LAST_THIRD).value.isAfter(prayers.get(4)));
        // Expected local times: Fajr 06:54, Dhuhr 13:31, Asr 16:06, Maghrib 18:29, Isha 19:48.
        assertEquals(List.of(at(6, 54), at(13, 31), at(16, 6), at(18, 29), at(19, 48)), prayers);
    }

    @Test
    public void hanafiAsrAndUserAdjustmentsMoveTheirPrayerOnly() {
        DayTimes standard = engine.timesFor(CASABLANCA, ZONE, DAY, MOROCCO);
        // Hanafi Asr, plus a user adjustment of 7 minutes on Isha only.
        CalculationSettings hanafi = new CalculationSettings(CalculationMethodId.MOROCCO, AsrMadhab.HANAFI,
                HighLatitudeRule.MIDDLE_OF_THE_NIGHT, Collections.singletonMap(Prayer.ISHA, 7), 0, 10, 20);
        DayTimes adjusted = engine.timesFor(CASABLANCA, ZONE, DAY, hanafi);
        PrayerTimes raw = new PrayerTimes(new Coordinates(33.5883, -7.6114), new DateComponents(2026, 12, 16),
                withMadhab(new CalculationParameters(19.0, 17.0), Madhab.HANAFI));
        assertEquals(minutes(raw.asr), minutes(adjusted.get(Prayer.ASR)));
        // The Hanafi shadow rule gives a later Asr than the standard rule.
        assertTrue(adjusted.get(Prayer.ASR).isAfter(standard.get(Prayer.ASR)));
        assertEquals(minutes(standard.get(Prayer.ISHA)) + 7, minutes(adjusted.get(Prayer.ISHA)));
        // Prayers that are neither adjusted nor madhab-dependent stay identical.
        assertEquals(standard.get(Prayer.FAJR), adjusted.get(Prayer.FAJR));
    }

    /**
     * Sets the madhab on the passed object and returns it, so it can be used inline.
     */
    private static CalculationParameters withMadhab(CalculationParameters parameters, Madhab madhab) {
        parameters.madhab = madhab;
        return parameters;
    }

    @Test
    public void methodWithoutNativeParametersUsesItsIshaMinutesAfterMaghrib() {
        // GULF is expected to set Isha at a fixed 90 minutes after Maghrib instead of by an angle.
        CalculationSettings gulf = new CalculationSettings(CalculationMethodId.GULF,
                AsrMadhab.STANDARD, HighLatitudeRule.MIDDLE_OF_THE_NIGHT, Collections.emptyMap(), 0, 10, 20);
        DayTimes times = engine.timesFor(CASABLANCA, ZONE, DAY, gulf);
        assertEquals(minutes(times.get(Prayer.MAGHRIB)) + 90, minutes(times.get(Prayer.ISHA)));
        // Raw library times with a Fajr angle of 19.5 and an Isha interval of 90 minutes, used to
        // check that Fajr matches.
        PrayerTimes raw = rawMorocco(new CalculationParameters(19.5, 90));
        assertEquals(minutes(raw.fajr), minutes(times.get(Prayer.FAJR)));
    }

    @Test
    public void noSunsetInPolarSummerIsReportedAsUnavailable() {
        CivilDate june = new CivilDate(LocalDate.of(2026, 6, 21));
        try {
            // At 78.22 N on 21 June the sun does not set, so the engine must throw instead of
            // returning times.
            engine.timesFor(new GeoPoint(78.22, 15.65), CurrentMoment.parse("Arctic/Longyearbyen"), june, MOROCCO);
            fail("expected PrayerTimesUnavailableException");
        } catch (PrayerTimesUnavailableException expected) {
            // The message names the missing events, sunrise and maghrib, and the exception carries
            // the requested date.
            assertTrue(expected.getMessage(), expected.getMessage().contains("sunrise"));
            assertTrue(expected.getMessage(), expected.getMessage().contains("maghrib"));
            assertEquals(june, expected.getDate());
        }
    }
}

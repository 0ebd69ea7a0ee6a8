/*
 * Computes one day's prayer and supplementary times for a location using the Adhan library.
 * timesFor looks up the method spec and turns it, with the user settings, into Adhan
 * CalculationParameters through buildParameters, then runs PrayerTimes and rejects the day if any
 * of the six base times is null. Each Adhan Date is then converted by toZoned into a Moment in the
 * requested zone, truncated to the minute. The supplementary imsak, duha and last-third times are
 * derived from fajr, sunrise and SunnahTimes.
 */
package com.dalrevia.prayertimes;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.SunnahTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.CivilDate;
import unnamed.CivilDateTime;
import unnamed.CivilTime;
import unnamed.ClockUnit;
import unnamed.CurrentMoment;
import unnamed.Errors;
import unnamed.Moment;
import unnamed.SafeMath;
import unnamed.Span;
import unnamed.Strings;
import unnamed.TimeException;
import unnamed.Timestamp;

public final class AdhanPrayerTimesEngine implements PrayerTimesEngine {

    /**
     * Native Adhan parameters take priority. Only when there are none is the spec's Fajr angle
     * combined with its Isha rule, which is either a depression angle or a fixed number of minutes
     * after Maghrib. Madhab, high-latitude rule and adjustments are then written onto whichever
     * parameters object was chosen.
     */
    private final CalculationParameters buildParameters(CalculationMethodSpec spec, CalculationSettings settings) {
        CalculationMethod nativeMethod = spec.getNativeMethod();
        CalculationParameters parameters;
        // Without native Adhan parameters, build them from the method's own angles
        if (nativeMethod == null || (parameters = nativeMethod.getParameters()) == null) {
            IshaRule ishaRule = spec.getIsha();
            if (ishaRule instanceof IshaRule.Angle) {
                parameters = new CalculationParameters(spec.getFajrAngle(), ((IshaRule.Angle) ishaRule).getDegrees());
            } else if (ishaRule instanceof IshaRule.MinutesAfterMaghrib) {
                parameters = new CalculationParameters(spec.getFajrAngle(), ((IshaRule.MinutesAfterMaghrib) ishaRule).getMinutes());
            } else {
                Errors.noWhenBranchMatched();
                return null;
            }
        }
        // The STANDARD Asr convention corresponds to Adhan's SHAFI madhab, so it is mapped there
        // rather than by name.
        switch (settings.getMadhab()) {
            case STANDARD:
                parameters.madhab = Madhab.SHAFI;
                break;
            case HANAFI:
                parameters.madhab = Madhab.HANAFI;
                break;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        switch (settings.getHighLatitudeRule()) {
            case MIDDLE_OF_THE_NIGHT:
                parameters.highLatitudeRule = com.batoulapps.adhan.HighLatitudeRule.MIDDLE_OF_THE_NIGHT;
                break;
            case SEVENTH_OF_THE_NIGHT:
                parameters.highLatitudeRule = com.batoulapps.adhan.HighLatitudeRule.SEVENTH_OF_THE_NIGHT;
                break;
            case TWILIGHT_ANGLE:
                parameters.highLatitudeRule = com.batoulapps.adhan.HighLatitudeRule.TWILIGHT_ANGLE;
                break;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        // The settings' per-prayer adjustments fill the five prayer slots, while the sunrise slot
        // keeps whatever value the parameters already had.
        parameters.adjustments.fajr = settings.adjustmentFor(Prayer.FAJR);
        parameters.adjustments.dhuhr = settings.adjustmentFor(Prayer.DHUHR);
        parameters.adjustments.asr = settings.adjustmentFor(Prayer.ASR);
        parameters.adjustments.maghrib = settings.adjustmentFor(Prayer.MAGHRIB);
        parameters.adjustments.isha = settings.adjustmentFor(Prayer.ISHA);
        // Method offsets replace methodAdjustments only when non-empty, so an empty MethodOffsets
        // leaves the parameters' existing method adjustments untouched.
        if (!spec.getOffsets().isEmpty()) {
            parameters.methodAdjustments = new PrayerAdjustments(spec.getOffsets().getFajr(), spec.getOffsets().getSunrise(), spec.getOffsets().getDhuhr(), spec.getOffsets().getAsr(), spec.getOffsets().getMaghrib(), spec.getOffsets().getIsha());
        }
        return parameters;
    }

    /**
     * Converts an Adhan Date to a Moment in the given zone via its epoch milliseconds, then drops
     * seconds and smaller fields from the local time.
     */
    private final Moment toZoned(Date source, CurrentMoment zone) {
        Timestamp instant = Timestamp.ofEpochMilli(source.getTime());
        Moment zoned = Moment.ofInstant(instant, zone);
        ClockUnit unit = ClockUnit.MINUTES;
        CivilDateTime dateTime = zoned.dateTime;
        CivilDate day = dateTime.date;
        CivilTime time = dateTime.time;
        // Truncate the local time to whole units (minutes)
        if (unit != ClockUnit.NANOS) {
            Span unitDuration = unit.duration;
            long seconds = unitDuration.seconds;
            if (seconds > 86400L) {
                throw new TimeException("Unit is too large to be used for truncation");
            }
            // For a one-minute unit this is 60 seconds times 1e9 plus zero nanos, which is 60e9;
            // that divides a 86400e9-nanosecond day evenly, so neither check throws.
            long unitNanos = SafeMath.add(SafeMath.multiply(1000000000, seconds), unitDuration.nanos);
            if (86400000000000L % unitNanos != 0L) {
                throw new TimeException("Unit must divide into a standard day without remainder");
            }
            // Integer division floors to the unit: 05:42:37.5 is 20557.5e9 ns, divided by 60e9
            // gives 342, and multiplied back gives 20520e9 ns, which is 05:42:00.
            time = CivilTime.ofNanoOfDay(time.toNanoOfDay() / unitNanos * unitNanos);
        }
        // The truncated local date-time is resolved back through the original zoned moment, so the
        // zone is kept.
        return zoned.resolveLocal(dateTime.withDateAndTime(day, time));
    }

    @Override
    public DayTimes timesFor(GeoPoint point, CurrentMoment zone, CivilDate date, CalculationSettings settings) {
        CalculationMethodSpec spec = CalculationMethods.INSTANCE.specFor(settings.getMethod());
        // Adhan takes a plain year, month and day, so the civil date is split into its fields
        // here.
        PrayerTimes times = new PrayerTimes(new Coordinates(point.getLatitude(), point.getLongitude()), new DateComponents(date.year, date.month, date.day), buildParameters(spec, settings));
        Map allTimes = MapsKt.mapOf(new Pair[]{new Pair("fajr", times.fajr), new Pair("sunrise", times.sunrise), new Pair("dhuhr", times.dhuhr), new Pair("asr", times.asr), new Pair("maghrib", times.maghrib), new Pair("isha", times.isha)});
        // Collects every time Adhan returned as null, keeping the listed order, so the exception
        // names, for example, "isha" or "fajr, isha".
        Map missing = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) allTimes.entrySet()) {
            if (((Date) entry.getValue()) == null) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }
        Set set = missing.keySet();
        if (!set.isEmpty()) {
            throw new PrayerTimesUnavailableException(point, date, "horaires indeterminables : ".concat(Strings.join(set, ", ", null, null, null, 62)));
        }
        // Only the five prayers go in this map; sunrise is zoned separately below and stored as a
        // supplementary time.
        Map prayers = MapsKt.mapOf(new Pair[]{new Pair(Prayer.FAJR, toZoned(times.fajr, zone)), new Pair(Prayer.DHUHR, toZoned(times.dhuhr, zone)), new Pair(Prayer.ASR, toZoned(times.asr, zone)), new Pair(Prayer.MAGHRIB, toZoned(times.maghrib, zone)), new Pair(Prayer.ISHA, toZoned(times.isha, zone))});
        SunnahTimes sunnah = null;
        // A NullPointerException from SunnahTimes is turned into PrayerTimesUnavailableException,
        // so callers see one failure type for days that cannot be computed.
        try {
            SunnahTimes sunnahTimes = new SunnahTimes(times);
            sunnah = sunnahTimes;
        } catch (NullPointerException e) {
            throw new PrayerTimesUnavailableException(point, date, "dernier tiers de la nuit indeterminable (lendemain incalculable)");
        }
        SunnahTimes sunnah2 = sunnah;
        Moment sunrise = toZoned(times.sunrise, zone);
        Moment fajr = (Moment) MapsKt.getValue(prayers, Prayer.FAJR);
        long imsakOffset = settings.getImsakOffsetMinutes();
        Moment imsak;
        // Imsak is fajr minus the offset in minutes; with an offset of 10 and fajr at 05:30, imsak
        // is 05:20.
        if (imsakOffset == Long.MIN_VALUE) {
            // Negating Long.MIN_VALUE overflows, so subtract it in two steps
            CivilDateTime fajrDateTime = fajr.dateTime;
            // Adding Long.MAX_VALUE and then 1 minute totals exactly the negation of
            // Long.MIN_VALUE.
            Moment shifted = fajr.resolveInstant(fajrDateTime.plusWithOverflow(fajrDateTime.date, 0L, Long.MAX_VALUE, 0L, 0L));
            CivilDateTime shiftedDateTime = shifted.dateTime;
            imsak = shifted.resolveInstant(shiftedDateTime.plusWithOverflow(shiftedDateTime.date, 0L, 1L, 0L, 0L));
        } else {
            CivilDateTime fajrDateTime = fajr.dateTime;
            imsak = fajr.resolveInstant(fajrDateTime.plusWithOverflow(fajrDateTime.date, 0L, -imsakOffset, 0L, 0L));
        }
        long duhaOffset = settings.getDuhaOffsetMinutes();
        CivilDateTime sunriseDateTime = sunrise.dateTime;
        // Duha is sunrise plus the offset in minutes; with sunrise at 07:02 and an offset of 15,
        // duha is 07:17.
        Moment duha = sunrise.resolveInstant(sunriseDateTime.plusWithOverflow(sunriseDateTime.date, 0L, duhaOffset, 0L, 0L));
        // The last third of the night comes from SunnahTimes and is zoned and truncated like the
        // prayers.
        Map supplementary = MapsKt.mapOf(new Pair[]{new Pair(SupplementaryTime.IMSAK, imsak), new Pair(SupplementaryTime.SUNRISE, sunrise), new Pair(SupplementaryTime.DUHA, duha), new Pair(SupplementaryTime.LAST_THIRD, toZoned(sunnah2.lastThirdOfTheNight, zone))});
        return new DayTimes(date, prayers, supplementary);
    }
}

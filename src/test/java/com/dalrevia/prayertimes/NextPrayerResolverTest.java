/*
 * Checks that NextPrayerResolver picks the first prayer strictly after the given moment, using the
 * Casablanca settings from AdhanPrayerTimesEngineTest. After Isha it rolls over to the next day's
 * Fajr.
 */
package com.dalrevia.prayertimes;

import static com.dalrevia.prayertimes.AdhanPrayerTimesEngineTest.CASABLANCA;
import static com.dalrevia.prayertimes.AdhanPrayerTimesEngineTest.MOROCCO;
import static com.dalrevia.prayertimes.AdhanPrayerTimesEngineTest.ZONE;
import static com.dalrevia.prayertimes.AdhanPrayerTimesEngineTest.at;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Moment;

public class NextPrayerResolverTest {
    private final NextPrayerResolver resolver = new NextPrayerResolver(new AdhanPrayerTimesEngine());

    @Test
    public void nextIsTheFirstPrayerStrictlyAfterNow() {
        // At 15:00 the next prayer is Asr at 16:06.
        UpcomingPrayer next = resolver.next(CASABLANCA, ZONE, MOROCCO, new Moment(at(15, 0)));
        assertEquals(Prayer.ASR, next.getPrayer());
        assertEquals(at(16, 6), next.getAt().value);
        // At the very minute of Asr, Asr is no longer ahead.
        assertEquals(Prayer.MAGHRIB, resolver.next(CASABLANCA, ZONE, MOROCCO, new Moment(at(16, 6))).getPrayer());
    }

    @Test
    public void afterIshaTheNextIsTomorrowsFajr() {
        // 19:48 is Isha itself, so the strict comparison skips to Fajr on the following day.
        UpcomingPrayer next = resolver.next(CASABLANCA, ZONE, MOROCCO, new Moment(at(19, 48)));
        assertEquals(Prayer.FAJR, next.getPrayer());
        // Only the date is compared here, which is 17 December. The hour is checked separately,
        // since tomorrow's minute can differ from today's.
        assertEquals(at(6, 55).plusDays(1).toLocalDate(), next.getAt().value.toLocalDate());
        assertEquals(6, next.getAt().value.getHour());
    }
}

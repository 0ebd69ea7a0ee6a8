/*
 * Checks the Gregorian-to-Hijri conversion, the day offset, the month names and the refusal of
 * month numbers outside 1 to 12.
 */
package com.dalrevia.prayertimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.LocalDate;

import org.junit.Test;

import unnamed.CivilDate;

public class HijriDateTest {
    @Test
    public void sixteenthDecember2026IsSeventhRajab1448AndTheOffsetShiftsTheDay() {
        CivilDate day = new CivilDate(LocalDate.of(2026, 12, 16));
        // 16 December 2026 with offset 0 gives day 7 of month 7 (Rajab) in 1448.
        HijriDate hijri = HijriDate.Companion.from(day, 0);
        assertEquals(new HijriDate(7, 7, 1448), hijri);
        assertEquals("رجب", hijri.getMonth().getArabic());
        assertEquals("Rajab", hijri.getMonth().getTransliterated());
        // An offset of -1 moves the day from 7 to 6 and leaves the month and year as they are.
        assertEquals(new HijriDate(6, 7, 1448), HijriDate.Companion.from(day, -1));
    }

    @Test
    public void monthNumbersOutsideOneToTwelveAreRefused() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> HijriMonth.Companion.of(13));
        // The message is compared word for word, so any change to its text breaks this test.
        assertEquals("mois hegirien invalide : 13", error.getMessage());
        assertEquals("Dhu al-Hijjah", HijriMonth.Companion.of(12).getTransliterated());
    }
}

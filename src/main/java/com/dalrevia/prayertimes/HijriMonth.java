/*
 * Models Hijri months as value objects, each a number with a transliterated and an Arabic name.
 * The companion holds a fixed list of twelve in month order, and of maps a 1-based month number
 * onto it; HijriDate.getMonth goes through that lookup. Equality covers all three fields.
 */
package com.dalrevia.prayertimes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextUtils;
import unnamed.Errors;
import unnamed.GraphicsUtilsKt;
import unnamed.DefaultArgsMarker;
import unnamed.Hashes;

/** Mois hégirien avec ses noms translittéré et arabe. */
public final class HijriMonth {

    public static final Companion Companion = new Companion(null);

    private final int number;
    private final String transliterated;
    private final String arabic;

    /**
     * The public constructor performs no checks, so instances outside the companion's list can
     * exist. They still compare by value with the listed ones.
     */
    public HijriMonth(int number, String transliterated, String arabic) {
        this.number = number;
        this.transliterated = transliterated;
        this.arabic = arabic;
    }

    public final String getArabic() {
        return arabic;
    }

    public final String getTransliterated() {
        return transliterated;
    }

    public static final class Companion {

        /** Liste des 12 mois hégiriens, ordonnée par numéro de mois. */
        private static final List<HijriMonth> MONTHS = ContextUtils.listOf(new HijriMonth[]{
                new HijriMonth(1,  "Muharram",     "محرم"),
                new HijriMonth(2,  "Safar",        "صفر"),
                new HijriMonth(3,  "Rabi' al-Awwal", "ربيع الأول"),
                new HijriMonth(4,  "Rabi' al-Thani", "ربيع الثاني"),
                new HijriMonth(5,  "Jumada al-Ula", "جمادى الأولى"),
                new HijriMonth(6,  "Jumada al-Akhira", "جمادى الآخرة"),
                new HijriMonth(7,  "Rajab",        "رجب"),
                new HijriMonth(8,  "Sha'ban",      "شعبان"),
                new HijriMonth(9,  "Ramadan",      "رمضان"),
                new HijriMonth(10, "Shawwal",      "شوال"),
                new HijriMonth(11, "Dhu al-Qi'dah", "ذو القعدة"),
                new HijriMonth(12, "Dhu al-Hijjah", "ذو الحجة")
        });

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /** Retourne le mois pour [n] (1 = Muharram … 12 = Dhu al-Hijjah). */
        public final HijriMonth of(int n) {
            // Accepts 1 through 12 and maps to the zero-based list index, so of(9) returns
            // MONTHS.get(8), Ramadan. Both 0 and 13 fall through to the failure branch.
            if (1 <= n && n < 13) {
                return MONTHS.get(n - 1);
            }
            // An invalid number goes to Errors.fail with the number appended to the message. The
            // null return below is only reached if that call returns.
            Errors.fail(GraphicsUtilsKt.concat("mois hegirien invalide : ", n));
            return null;
        }

        private Companion() {}
    }

    @Override
    public int hashCode() {
        return arabic.hashCode() + Hashes.combine(number * 31, 31, transliterated);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HijriMonth)) return false;
        HijriMonth that = (HijriMonth) other;
        // Names are compared by content with Intrinsics.areEqual, which also treats two null names
        // as equal.
        return this.number == that.number
                && Intrinsics.areEqual(this.transliterated, that.transliterated)
                && Intrinsics.areEqual(this.arabic, that.arabic);
    }

    @Override
    public String toString() {
        return "HijriMonth(number=" + number
                + ", transliterated=" + transliterated
                + ", arabic=" + arabic
                + ")";
    }
}

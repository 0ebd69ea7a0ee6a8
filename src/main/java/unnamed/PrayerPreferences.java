/*
 * Stores and reads user settings in one SharedPreferences file, each value under its own key. Enum
 * values are stored by constant name and parsed back with valueOf; a throwing parse is caught and
 * replaced by a default, locale-based for the language and city-based for the calculation method.
 * getCalculationSettings calls getLocation for that city, and saveCalculationSettings writes the
 * same keys getCalculationSettings reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrevia.prayertimes.AsrMadhab;
import com.dalrevia.prayertimes.CalculationMethodId;
import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.GeoPoint;
import com.dalrevia.prayertimes.HighLatitudeRule;
import com.dalrevia.prayertimes.Prayer;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.MapsKt;

/**
 * SharedPreferences facade for language, location, calculation settings
 * and athan sounds.
 */
public final class PrayerPreferences {
    public final SharedPreferences prefs;

    /**
     * Uses the application context so no Activity is held, and reads the private "dalrevia" file.
     */
    public PrayerPreferences(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences("dalrevia", Context.MODE_PRIVATE);
    }

    public Language getLanguage() {
        Object pref;
        try {
            // valueOf throws for any stored text that is not a Language constant name; the
            // Throwable is caught and wrapped so the check below sees a failure.
            pref = Language.valueOf(prefs.getString("language", ""));
        } catch (Throwable exception) {
            pref = new Failure(exception);
        }
        if (ResultUnwrapper.exceptionOrNull(pref) != null) {
            // Falls back to the device locale's language code, lowercased with Locale.ROOT so the
            // match does not depend on locale case rules; both id and in map to Indonesian because
            // older Java runtimes report Indonesian as in.
            switch (Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT)) {
                case "ar":
                    return Language.ARABIC;
                case "fr":
                    return Language.FRENCH;
                case "id":
                case "in":
                    return Language.INDONESIAN;
                case "tr":
                    return Language.TURKISH;
                case "ur":
                    return Language.URDU;
                case "ms":
                    return Language.MALAY;
                case "ru":
                    return Language.RUSSIAN;
                case "de":
                    return Language.GERMAN;
                case "es":
                    return Language.SPANISH;
                case "bn":
                    return Language.BENGALI;
                case "fa":
                    return Language.PERSIAN;
                // Every other code falls back to English.
                default:
                    return Language.ENGLISH;
            }
        } else {
            return (Language) pref;
        }
    }

    public PrayerLocation getLocation() {
        String city = prefs.getString("city", null);
        // Without a saved city the whole default location is returned and the country, coordinate
        // and zone keys are not read.
        if (city == null) return PrayerLocation.DEFAULT;
        String country = prefs.getString("country", "MA");
        if (country == null) country = "MA";
        // Each coordinate falls back to its own default when its key is missing.
        GeoPoint coords = new GeoPoint(prefs.getFloat("lat", 33.5883F),
                prefs.getFloat("lng", -7.6114F));
        Object pref;
        try {
            pref = CurrentMoment.parse(prefs.getString("zone", ""));
        } catch (Throwable exception) {
            pref = new Failure(exception);
        }
        // An unparsable zone keeps the saved city and coordinates but takes the default location's
        // zone.
        CurrentMoment zone = (CurrentMoment) (pref instanceof Failure ? PrayerLocation.DEFAULT.zone : pref);
        return new PrayerLocation(city, country, coords, zone);
    }

    public CalculationSettings getCalculationSettings() {
        Object pref;
        try {
            pref = CalculationMethodId.valueOf(prefs.getString("method", ""));
        } catch (Throwable exception) {
            pref = new Failure(exception);
        }
        if (ResultUnwrapper.exceptionOrNull(pref) != null) {
            // The method default depends on the location, so a city listed in CityMethods.byCity
            // gets its own method and any other city gets MUSLIM_WORLD_LEAGUE.
            String city = getLocation().city;
            pref = CityMethods.byCity.get(city);
            if (pref == null) pref = CalculationMethodId.MUSLIM_WORLD_LEAGUE;
        }
        CalculationMethodId method = (CalculationMethodId) pref;
        java.util.List adjusts = new ArrayList();
        for (Prayer prayer : Prayer.getEntries()) {
            // Each prayer's minutes are clamped to ADJUSTMENT_RANGE, so an out-of-range value
            // becomes the nearest bound, and a zero result adds no map entry.
            int minutes = prefs.getInt("adjust_" + prayer.name(), 0);
            int clamped = MathUtils.clamp(minutes, CalculationSettings.Companion.getADJUSTMENT_RANGE().getFirst(), CalculationSettings.Companion.getADJUSTMENT_RANGE().getLast());
            Object item = clamped == 0 ? null : new Pair(prayer, clamped);
            if (item != null) adjusts.add(item);
        }
        Map adjustments = MapsKt.toMap(adjusts);
        try {
            pref = AsrMadhab.valueOf(prefs.getString("madhab", ""));
        } catch (Throwable exception) {
            pref = new Failure(exception);
        }
        // Unparsable madhab and high-latitude values default to STANDARD and MIDDLE_OF_THE_NIGHT.
        AsrMadhab madhab = (AsrMadhab) (pref instanceof Failure ? AsrMadhab.STANDARD : pref);
        try {
            pref = HighLatitudeRule.valueOf(prefs.getString("high_lat", ""));
        } catch (Throwable exception) {
            pref = new Failure(exception);
        }
        HighLatitudeRule highLat = (HighLatitudeRule) (pref instanceof Failure ? HighLatitudeRule.MIDDLE_OF_THE_NIGHT : pref);
        int hijri = prefs.getInt("hijri", 0);
        // The Hijri day offset is clamped to HIJRI_OFFSET_RANGE in the same way.
        int clamped = MathUtils.clamp(hijri, CalculationSettings.Companion.getHIJRI_OFFSET_RANGE().getFirst(), CalculationSettings.Companion.getHIJRI_OFFSET_RANGE().getLast());
        // The last two arguments are fixed at 10 and 20 and are not read from preferences.
        return new CalculationSettings(method, madhab, highLat, adjustments, clamped, 10, 20);
    }

    public void saveCalculationSettings(CalculationSettings settings) {
        // Enums are saved by name() so the valueOf calls in getCalculationSettings can parse them
        // back.
        SharedPreferences.Editor editor = prefs.edit()
                .putString("method", settings.getMethod().name())
                .putString("madhab", settings.getMadhab().name())
                .putString("high_lat", settings.getHighLatitudeRule().name())
                .putInt("hijri", settings.getHijriOffsetDays());
        for (Prayer prayer : Prayer.getEntries()) {
            // Every prayer gets a key, including zero adjustments, which overwrite any earlier
            // value.
            editor.putInt("adjust_" + prayer.name(), settings.adjustmentFor(prayer));
        }
        // apply updates the in-memory values at once and writes to disk in the background, so this
        // method does not block.
        editor.apply();
    }

    public void saveAthanSounds(AthanSound fajr, AthanSound others) {
        // A null sound passes null to putString, which SharedPreferences treats as removing that
        // key.
        prefs.edit()
                .putString("athan_fajr", fajr != null ? fajr.fileName : null)
                .putString("athan_others", others != null ? others.fileName : null)
                .apply();
    }
}

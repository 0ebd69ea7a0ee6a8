/*
 * Checks PrayerPreferences' fallbacks for missing or unknown stored values, the clamping of stored
 * calculation values and the save-then-load round trip of CalculationSettings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.prayertimes.AsrMadhab;
import com.dalrevia.prayertimes.CalculationMethodId;
import com.dalrevia.prayertimes.CalculationSettings;
import com.dalrevia.prayertimes.Prayer;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayerPreferencesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final PrayerPreferences preferences = new PrayerPreferences(app);

    @Test
    public void missingOrUnknownValuesFallBack() {
        // With no stored language, the default locale decides, so French here.
        Locale.setDefault(Locale.FRANCE);
        assertEquals(Language.FRENCH, preferences.getLanguage());
        assertEquals(PrayerLocation.DEFAULT, preferences.getLocation());
        // An unknown language name and an unparseable zone id are stored next to a real city.
        app.getSharedPreferences("dalrevia", 0).edit().putString("language", "KLINGON")
                .putString("city", "Paris").putString("country", "FR").putString("zone", "Mars/Olympus").commit();
        // The unknown language falls back to the locale's French, and the bad zone falls back to
        // Africa/Casablanca.
        assertEquals(Language.FRENCH, preferences.getLanguage());
        assertEquals("Africa/Casablanca", preferences.getLocation().zone.id);
        // Without a stored method, the city's recommended one.
        assertEquals(CalculationMethodId.FRANCE_UOIF, preferences.getCalculationSettings().getMethod());
    }

    @Test
    public void adjustmentsAreClampedZerosLeftOutAndSettingsRoundTrip() {
        app.getSharedPreferences("dalrevia", 0).edit().putInt("adjust_FAJR", 45).putInt("adjust_ISHA", -3)
                .putInt("hijri", -9).putString("madhab", "HANAFI").commit();
        CalculationSettings settings = preferences.getCalculationSettings();
        // Fajr's 45 minutes is clamped to 30 and Isha's -3 is kept. Prayers without a stored
        // adjustment do not appear in the map.
        assertEquals(Map.of(Prayer.FAJR, 30, Prayer.ISHA, -3), settings.getAdjustmentsMinutes());
        // A Hijri offset of -9 is clamped to -2.
        assertEquals(-2, settings.getHijriOffsetDays());
        assertEquals(AsrMadhab.HANAFI, settings.getMadhab());
        // Without stored values, the imsak and duha offsets are 10 and 20 minutes.
        assertEquals(10, settings.getImsakOffsetMinutes());
        assertEquals(20, settings.getDuhaOffsetMinutes());
        preferences.saveCalculationSettings(settings);
        // A new instance reading the saved values must give back equal settings.
        assertEquals(settings, new PrayerPreferences(app).getCalculationSettings());
    }
}

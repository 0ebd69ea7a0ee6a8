/*
 * Checks PrayerSettingsRepository and PlaceChangeHandler when a place is chosen. The place is
 * written to the shared "dalrevia" preferences along with its country's calculation method,
 * automatic placement is turned off, and the prayer alarm is re-armed for the new place. The last
 * test swaps the JVM default time zone to check that location detection chooses the city named by
 * the device zone, and puts the zone back afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.dalrevia.prayertimes.CalculationMethodId;
import com.dalrevia.prayertimes.GeoPoint;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrayerSettingsRepositoryTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @Test
    public void aCityPickedInSettingsIsSavedWithItsCountrysMethodAndTheAlarmFollowsIt() {
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T14:00:00Z").putBoolean("place_auto", true).commit();
        PrayerSettingsRepository repo = new PrayerSettingsRepository(app);
        // Creating the repository does not arm an alarm. Only the city selection below does.
        assertNull(alarms.getNextAlarmClock());

        // What the city picker does with the chosen place.
        repo.selectCity(new PlaceResult("Paris", "FR", "Île-de-France", new GeoPoint(48.8566, 2.3522),
                CurrentMoment.parse("Europe/Paris"), Map.of()));

        SharedPreferences prefs = app.getSharedPreferences("dalrevia", 0);
        assertEquals("Paris", prefs.getString("city", null));
        assertEquals("FR", prefs.getString("country", null));
        // The coordinates are stored as floats, so the float value compares exactly with a delta
        // of 0.
        assertEquals(48.8566f, prefs.getFloat("lat", 0f), 0f);
        assertEquals(2.3522f, prefs.getFloat("lng", 0f), 0f);
        assertEquals("Europe/Paris", prefs.getString("zone", null));
        // No method was chosen, so the Paris country code brings in FRANCE_UOIF.
        assertEquals("FRANCE_UOIF", prefs.getString("method", null));
        assertFalse(prefs.getBoolean("place_auto", true));
        assertEquals(CalculationMethodId.FRANCE_UOIF, repo.getCalculationSettings().getMethod());
        // The expected GeoPoint is built from floats to match the precision that was stored.
        assertEquals(new PrayerLocation("Paris", "FR", new GeoPoint(48.8566f, 2.3522f),
                CurrentMoment.parse("Europe/Paris")), new PrayerPreferences(app).getLocation());
        // Asr in Paris is over at 15:00 local time: the alarm is set for Maghrib, at sunset.
        assertEquals(Instant.parse("2026-12-16T15:54:00Z"),
                Instant.ofEpochMilli(alarms.getNextAlarmClock().getTriggerTime()));
    }

    /**
     * A place with an empty region and an empty map, for tests that only need a city, country,
     * position and zone.
     */
    private static PlaceResult place(String city, String country, double lat, double lng, String zone) {
        return new PlaceResult(city, country, "", new GeoPoint(lat, lng), CurrentMoment.parse(zone), Map.of());
    }

    @Test
    public void aCityPickedDuringSetupTurnsAutomaticPlacementOff() {
        PrayerAlarmSchedulerTest.casablancaAt(app, "2026-12-16T14:00:00Z").putBoolean("place_auto", true).commit();
        PrayerSettingsRepository repo = new PrayerSettingsRepository(app);
        new PlaceChangeHandler(repo, StateFactory.mutableStateOf("Tunis"), StateFactory.mutableStateOf("TN"),
                StateFactory.mutableStateOf(true), true, StateFactory.mutableStateOf(PrayerKind.LIEU))
                .handle(place("Tunis", "TN", 36.8065, 10.1815, "Africa/Tunis"));
        assertEquals("Tunis", app.getSharedPreferences("dalrevia", 0).getString("city", null));
        assertFalse(app.getSharedPreferences("dalrevia", 0).getBoolean("place_auto", true));
        // Both the stored flag and the repository's observable placeAuto state are switched off.
        assertFalse(repo.placeAuto.getValue());
    }

    @Test
    public void detectionTakesTheCityThatTheDeviceZoneNames() throws InterruptedException {
        TimeZone device = TimeZone.getDefault();
        // The device zone is set to Asia/Riyadh for detection. The finally block puts the original
        // back.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        try {
            PrayerSettingsRepository repo = new PrayerSettingsRepository(app);
            // Both candidates share the Asia/Riyadh zone, so the choice must rest on the city that
            // the zone id names, not on the zone alone.
            List<PlaceResult> places = List.of(place("Mecca", "SA", 21.4225, 39.8262, "Asia/Riyadh"),
                    place("Riyadh", "SA", 24.7136, 46.6753, "Asia/Riyadh"));
            // detectLocation is a suspend function. runBlocking calls it from Java by passing the
            // continuation through.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repo.detectLocation(places, continuation));
            assertEquals("Riyadh", repo.getLocation().city);
        } finally {
            TimeZone.setDefault(device);
        }
    }
}

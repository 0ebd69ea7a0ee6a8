/*
 * Draws the card for whichever setup step kind holds, inside its own replace group. Each card's
 * buttons write back into the shared MutableState objects passed in: kind moves to another step,
 * showOverlay opens the place picker, and for the sound step navExpanded and searchQuery track the
 * athan and its test. Most forward moves go through PrayerScreenKt.goToNextStep. The permission
 * card instead jumps straight to SON, and the last card hands over to onFinish.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Carte de l'étape de configuration en cours (bloc composable de l'écran de configuration) :
 * bienvenue, lieu détecté ou choisi, autorisation d'affichage, essai de l'athan, prêt.
 */
public final class SetupStepContent implements Function2<Composer, Integer, Unit> {
    private final StringResources strings;
    private final boolean overlayGranted;
    private final PrayerSettingsRepository repository;
    private final Locale locale;
    private final Context context;
    private final SearchState search;
    private final DayView dayView;
    private final ActionCallback onFinish;
    private final MutableState<Object> kind;
    private final MutableState<Object> showOverlay;
    private final MutableState<Object> searchQuery;
    private final MutableState<Object> navExpanded;

    @SuppressWarnings("unchecked")
    public SetupStepContent(StringResources strings, boolean overlayGranted, PrayerSettingsRepository repository, Locale locale, Context context, SearchState search, DayView dayView, ActionCallback onFinish, MutableState kind, MutableState showOverlay, MutableState searchQuery, MutableState navExpanded) {
        this.strings = strings;
        this.overlayGranted = overlayGranted;
        this.repository = repository;
        this.locale = locale;
        this.context = context;
        this.search = search;
        this.dayView = dayView;
        this.onFinish = onFinish;
        this.kind = kind;
        this.showOverlay = showOverlay;
        this.searchQuery = searchQuery;
        this.navExpanded = navExpanded;
    }

    /** The athan for the other prayers picked on the sound step (the catalogue's first at start). */
    private AthanSound chosenAthan() {
        // The index must stay within otherSounds; the cycle button keeps it there by taking it
        // modulo the catalogue size.
        return AthanSoundCatalog.otherSounds().get((Integer) navExpanded.getValue());
    }

    /**
     * The lambda reads kind only when it is clicked, so it advances from the step shown at that
     * moment, not the one from composition time.
     */
    private ActionCallback next() {
        return () -> {
            PrayerScreenKt.goToNextStep(overlayGranted, repository, kind, (PrayerKind) kind.getValue());
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // With the low two bits equal to 2 (nothing changed, no forced run) and a composer that
        // allows skipping, the previous output is kept and no card is built.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read at each composition, so the place and the last card's coordinates follow any change
        // in the repository.
        PrayerLocation location = repository.getLocation();
        PrayerKind step = (PrayerKind) kind.getValue();
        // Keying the group on the step ordinal gives each step its own group, so moving between
        // steps drops the previous card's remembered state instead of reusing its slots.
        composer.startReplaceGroup(step.ordinal());
        switch (step) {
            case BIENVENUE:
                PrayerCardsKt.drawAppHeader(strings, next(), composer, 0);
                break;
            case LIEU:
                PrayerCardsKt.drawPrayerDetails(strings, location.city, location.countryName(locale), location.zone.id, next(),
                        () -> {
                            showOverlay.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, composer, 0);
                break;
            case AUTORISATION:
                // The lifecycle state is read so that the card is drawn again at each return to
                // the app: the permission is given in the system settings. Its second message is
                // for a user who was already sent there.
                LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                LifecycleExtKt.currentStateAsState(owner.getLifecycle(), composer, 0).getValue();
                // Whether the permission is granted is asked of the system at each draw, and the
                // "asked" flag defaults to false until either button sets it.
                PrayerCardsKt.drawDayCard(strings, Settings.canDrawOverlays(context), repository.preferences.prefs.getBoolean("overlay_asked", false),
                        () -> {
                            // The flag is saved before the settings page opens. The package: URI
                            // opens that page on this app. FLAG_ACTIVITY_NEW_TASK is needed
                            // because context need not be an Activity.
                            repository.preferences.prefs.edit().putBoolean("overlay_asked", true).apply();
                            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // Skipping also counts as asked, and goes straight to SON without
                            // going through goToNextStep.
                            repository.preferences.prefs.edit().putBoolean("overlay_asked", true).apply();
                            kind.setValue(PrayerKind.SON);
                            return Unit.INSTANCE;
                        }, composer, 0);
                break;
            case SON:
                // navExpanded holds the catalogue index of the athan chosen here, searchQuery
                // whether its test is playing. Continue stores the athan that the step plays; a
                // test that ended by itself draws the card afresh, back on its test label.
                composer.startReplaceGroup(search.endedTests.getValue());
                PrayerCardsKt.drawSettingsRow(strings,
                        () -> {
                            // Playback is stopped before the choice is saved and the step
                            // advances, so the test does not go on sounding over the next card.
                            search.release();
                            repository.setOtherAthan(context, chosenAthan());
                            PrayerScreenKt.goToNextStep(overlayGranted, repository, kind, (PrayerKind) kind.getValue());
                            return Unit.INSTANCE;
                        },
                        () -> {
                            boolean playing = (Boolean) searchQuery.getValue();
                            if (playing) {
                                search.release();
                            } else {
                                search.play(context, chosenAthan(), searchQuery);
                            }
                            // The flag is flipped after starting or stopping, so the next click
                            // takes the other branch and the label follows.
                            searchQuery.setValue(!playing);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            // Cycles through the catalogue and wraps. For example, with 3 sounds,
                            // index 2 gives (2 + 1) % 3 = 0, the first sound again.
                            int index = ((Integer) navExpanded.getValue() + 1) % AthanSoundCatalog.otherSounds().size();
                            navExpanded.setValue(index);
                            AthanSound sound = chosenAthan();
                            // Each pick is saved at once, and a test that is playing restarts with
                            // the new sound.
                            repository.setOtherAthan(context, sound);
                            if ((Boolean) searchQuery.getValue()) {
                                search.play(context, sound, searchQuery);
                            }
                            return Unit.INSTANCE;
                        }, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                // Any step not named above falls here. Locale.ROOT keeps a dot as the decimal mark
                // in any locale, and %.4f rounds, so 48.856614 shows as "48.8566".
                PrayerCardsKt.drawLocationInfo(strings, String.format(Locale.ROOT, "%.4f", location.point.getLatitude()),
                        String.format(Locale.ROOT, "%.4f", location.point.getLongitude()), onFinish, composer, 0);
                break;
        }
        // Closes the step group opened by startReplaceGroup(step.ordinal()). The sound case closes
        // its own inner group first, so starts and ends stay paired.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}

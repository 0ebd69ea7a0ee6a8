/*
 * On every call, chooses one of three branches from shared MutableState. setupRequested and now
 * are written back by the lambdas handed to the child screens, so a change made inside a screen
 * switches the branch on the next recomposition. places is only read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Contenu de l'écran racine : la configuration tant qu'elle n'est pas terminée, les réglages quand
 * la télécommande les a demandés depuis l'écran des prières, sinon l'écran des prières.
 */
public final class PrayerScreenBody implements Function2<Composer, Integer, Unit> {
    private final PrayerSettingsRepository repository;
    private final DayView dayView;
    private final StringResources strings;
    private final Object viewOrError;
    private final MutableState<Object> places;
    private final MutableState<Object> setupRequested;
    private final MutableState<Object> now;

    @SuppressWarnings("unchecked")
    public PrayerScreenBody(PrayerSettingsRepository repository, DayView dayView, StringResources strings, Object viewOrError, MutableState places, MutableState setupRequested, MutableState now) {
        this.repository = repository;
        this.dayView = dayView;
        this.strings = strings;
        this.viewOrError = viewOrError;
        this.places = places;
        this.setupRequested = setupRequested;
        this.now = now;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // This skips only when the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed = 2 can skip, while 1 or 3 always draws the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is a raw cast, so places must hold a List or null here. The same list goes to the
        // setup and settings screens but not to the prayer content.
        List list = (List) places.getValue();
        if (!repository.onboardingDone.getValue()) {
            // Each branch opens a replace group with its own key, so moving to another branch
            // replaces the previous screen's slots instead of reusing them.
            composer.startReplaceGroup(-1290381071);
            ActionCallback finishSetup = () -> {
                new CalculationSettingsAction(repository, 0).invoke();
                return Unit.INSTANCE;
            };
            PrayerScreenKt.SetupScreen(repository, list, dayView, finishSetup, composer, 0);
            composer.endReplaceGroup();
        } else if ((Boolean) setupRequested.getValue()) {
            composer.startReplaceGroup(-1290208512);
            // setupRequested is cast to Boolean and unboxed, so it must hold a non-null value.
            // dayView may be null, in which case the settings screen receives a null day.
            PrayerSettingsScreensKt.SettingsScreen(repository, dayView == null ? null : dayView.today, list,
                    () -> {
                        setupRequested.setValue(Boolean.FALSE);
                        // The clock may have been set in the settings: the panel shows it at once.
                        now.setValue(new ClockCorrector(repository.context).now(repository.getLocation().zone));
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1289994105);
            ActionCallback openSettings = () -> {
                // Writing true makes the next recomposition take the settings branch; the settings
                // close lambda writes false to return here.
                setupRequested.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            PrayerScreenKt.PrayerContent(repository, strings, dayView, viewOrError, (Moment) now.getValue(),
                    repository.getTimeSettings().rtl, openSettings, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

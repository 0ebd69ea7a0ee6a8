package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrevia.app.athan.AthanActivity;
import com.dalrevia.prayertimes.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Contenu composable de l'écran d'appel (bloc du lambda composable d'AthanActivity), avec ce
 * qu'il capture. Le dessin de l'écran d'appel vient avec le ticket de l'écran d'appel ; en
 * attendant, la composition est vide.
 */
public final class AthanContent implements Function2<Composer, Integer, Unit> {
    public final Prayer prayer;
    public final StringResources strings;
    public final Language language;
    public final int iqamaMinutes;
    public final ClockCorrector clock;
    public final CurrentMoment zone;
    public final AthanActivity activity;

    public AthanContent(Prayer prayer, StringResources strings, Language language, int iqamaMinutes, ClockCorrector clock, CurrentMoment zone, AthanActivity activity) {
        this.prayer = prayer;
        this.strings = strings;
        this.language = language;
        this.iqamaMinutes = iqamaMinutes;
        this.clock = clock;
        this.zone = zone;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

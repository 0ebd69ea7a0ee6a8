package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrevia.app.athan.AthanActivity;
import com.dalrevia.prayertimes.Prayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Contenu composable de l'écran d'appel (bloc du lambda composable d'AthanActivity) : la rangée
 * de la prière appelée, avec l'heure corrigée du lieu, le compte à rebours de l'iqama et le bouton
 * qui ouvre l'écran principal ; l'écran se ferme aussi quand l'athan a fini de jouer.
 */
public final class AthanContent implements Function2<Composer, Integer, Unit> {
    public final Prayer prayer;
    public final StringResources strings;
    public final Language language;
    public final int iqamaMinutes;
    public final ClockCorrector clock;
    public final CurrentMoment zone;
    public final AthanActivity activity;
    private final ActionCallback clockText;
    private final ActionCallback close;

    public AthanContent(Prayer prayer, StringResources strings, Language language, int iqamaMinutes, ClockCorrector clock, CurrentMoment zone, AthanActivity activity) {
        this.prayer = prayer;
        this.strings = strings;
        this.language = language;
        this.iqamaMinutes = iqamaMinutes;
        this.clock = clock;
        this.zone = zone;
        this.activity = activity;
        this.clockText = () -> clock.now(zone).format(AthanScreenKt.timeFormatter);
        this.close = () -> {
            activity.dismiss();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AthanScreenKt.prayerRow(prayer, strings, language, iqamaMinutes, clockText, close, close, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Replays one drawDivider call with the saved modifier and alpha when Compose restarts that group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du logo de la mise en route quand son groupe se recompose seul. */
public final class DividerRestarter implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final float alpha;
    private final int changed;

    public DividerRestarter(Modifier modifier, float alpha, int changed) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer argument Compose passes is ignored; only the saved mask, with its lowest bit
        // set, feeds updateChangedFlags.
        PrayerCardsKt.drawDivider(modifier, alpha, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

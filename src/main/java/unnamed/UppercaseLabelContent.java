/*
 * Redraws a capitalized label when only its own group recomposes: invoke passes the stored text
 * and the caller's changed flags, with bit 1 set and normalized by updateChangedFlags, to
 * PrayerTimesScreen.renderUppercaseLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance d'une étiquette en capitales quand son groupe se recompose seul. */
public final class UppercaseLabelContent implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int tag;
    private final String text;

    public UppercaseLabelContent(int changed, int tag, String text) {
        this.changed = changed;
        this.tag = tag;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument Compose passes is not used; only the flags captured at construction
        // matter.
        PrayerTimesScreen.renderUppercaseLabel(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

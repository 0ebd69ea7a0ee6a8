/*
 * Captures the arguments of one AthanScreenKt.pillButton call so Compose can replay that call when
 * only its group is recomposed. invoke passes them back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du bouton de l'écran d'appel (AthanScreenKt.pillButton) quand son groupe se recompose seul. */
public final class PillButtonUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final StringResources strings;
    private final ActionCallback selectAction;
    private final int changed;
    private final int tag;

    public PillButtonUpdate(Modifier modifier, StringResources strings, ActionCallback selectAction, int changed, int tag) {
        this.modifier = modifier;
        this.strings = strings;
        this.selectAction = selectAction;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read. The captured mask is ORed with 1 and passed through
        // Compose's updateChangedFlags, so a mask of 4, for example, reaches pillButton as the
        // flags derived from 5.
        AthanScreenKt.pillButton(modifier, strings, selectAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

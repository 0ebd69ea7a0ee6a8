/*
 * Replays one ErrorMessage call with the saved error and strings when Compose restarts that group
 * on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Relance du message d'erreur quand son groupe se recompose seul. */
public final class ErrorMessageAction implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int tag;
    private final Throwable error;
    private final StringResources strings;

    public ErrorMessageAction(int changed, int tag, Throwable error, StringResources strings) {
        this.changed = changed;
        this.tag = tag;
        this.error = error;
        this.strings = strings;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only error and strings reach ErrorMessage; the flags come from the saved mask with its
        // lowest bit set, passed through updateChangedFlags.
        PrayerScreenKt.ErrorMessage(error, strings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays a composable chosen by tag when Compose restarts its group; with the single case
 * present, an instance can redraw only when built with tag 9.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Relances regroupées, choisies par tag, quand leur groupe se recompose seul : 9 relance la carte
 * d'accueil (PrayerCardsKt.drawAppHeader).
 */
public final class IndexedRestarter implements Function2<Composer, Integer, Unit> {
    private static final int APP_HEADER = 9;

    private final int changed;
    private final int tag;
    private final StringResources strings;
    private final ActionCallback action;

    public IndexedRestarter(int changed, int tag, StringResources strings, ActionCallback action) {
        this.changed = changed;
        this.tag = tag;
        this.strings = strings;
        this.action = action;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Flags are computed once before the switch, from the saved mask with its lowest bit set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case APP_HEADER:
                PrayerCardsKt.drawAppHeader(strings, action, composer, flags);
                break;
            // Any tag other than 9 throws, with the tag in the message, instead of drawing
            // nothing.
            default:
                throw new IllegalStateException("relance inconnue : " + tag);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one of two onboarding cards and redraws that card with the composer
 * Compose passes on a restart. The tag picks the drawing function and how the untyped first and
 * second fields are read, so the constructor used and the tag must agree.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Relances regroupées des cartes de la mise en route, choisies par tag : 2 relance la carte des
 * coordonnées (drawLocationInfo : textes, latitude, longitude, action) ; la forme sans tag relance
 * la carte du son (drawSettingsRow : textes et trois actions).
 */
public final class CardRestarter implements Function2<Composer, Integer, Unit> {
    /**
     * The second constructor sets 3 itself; the first takes its tag from the caller, and only 2
     * gives a drawable location card.
     */
    private static final int LOCATION_INFO = 2;
    private static final int SETTINGS_ROW = 3;

    private final StringResources strings;
    /**
     * Latitude and longitude strings under tag 2, the continue and test actions under tag 3;
     * invoke casts them back according to the tag.
     */
    private final Object first;
    private final Object second;
    private final ActionCallback action;
    private final int changed;
    private final int tag;

    public CardRestarter(StringResources strings, String latitude, String longitude, ActionCallback onContinue, int changed, int tag) {
        this.strings = strings;
        this.first = latitude;
        this.second = longitude;
        this.action = onContinue;
        this.changed = changed;
        this.tag = tag;
    }

    public CardRestarter(StringResources strings, ActionCallback onContinue, ActionCallback onTest, ActionCallback onChoose, int changed) {
        this.strings = strings;
        this.first = onContinue;
        this.second = onTest;
        this.action = onChoose;
        this.changed = changed;
        this.tag = SETTINGS_ROW;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case LOCATION_INFO:
                PrayerCardsKt.drawLocationInfo(strings, (String) first, (String) second, action, composer, flags);
                break;
            case SETTINGS_ROW:
                PrayerCardsKt.drawSettingsRow(strings, (ActionCallback) first, (ActionCallback) second, action, composer, flags);
                break;
            // Any other tag, for example a first-constructor call with 5, fails here with the tag
            // in the message.
            default:
                throw new IllegalStateException("relance inconnue : " + tag);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Moves the setup flow one step back each time it is invoked, writing the earlier step into the
 * shared kind state. From the first step it ends the activity instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Retour pendant la configuration : l'étape précédente (l'autorisation, facultative, est sautée),
 * ou la sortie de l'application depuis la première étape.
 */
public final class StepBackAction implements ActionCallback {
    private final MutableState<Object> kind;
    private final Context context;

    @SuppressWarnings("unchecked")
    public StepBackAction(MutableState kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch ((PrayerKind) kind.getValue()) {
            case BIENVENUE:
                // Finishing needs an Activity; with any other context, back on the first step does
                // nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case LIEU:
                kind.setValue(PrayerKind.BIENVENUE);
                break;
            case AUTORISATION:
            // Both go to LIEU, so going back from SON passes over the permission step.
            case SON:
                kind.setValue(PrayerKind.LIEU);
                break;
            // Any step after SON goes back to SON.
            default:
                kind.setValue(PrayerKind.SON);
                break;
        }
        return Unit.INSTANCE;
    }
}

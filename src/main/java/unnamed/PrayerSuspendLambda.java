package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Effets (lambdas suspendues regroupées, choisies par tag) de l'écran d'appel, dont les corps sont
 * dans PrayerSuspendLambda.kt : 0 attend la fin de l'adhan puis lance l'action reçue
 * (PrayerSuspendLambdaStop) ; 1 décompte les minutes de l'iqama, une par minute
 * (MinutesCountdownLambda).
 */
public final class PrayerSuspendLambda implements CoroutineFunction {
    private static final int STOP = 0;
    private static final int COUNTDOWN = 1;

    private final Object captured;
    private final int tag;

    public PrayerSuspendLambda(Object captured, Object continuation, int tag) {
        this.captured = captured;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        switch (tag) {
            case STOP:
                return PrayerSuspendLambdaKt.PrayerSuspendLambdaStop((Function0) captured, (Continuation) continuation);
            case COUNTDOWN:
                return PrayerSuspendLambdaKt.MinutesCountdownLambda((MutableState<Integer>) captured, (Continuation) continuation);
            default:
                throw new IllegalStateException("effet inconnu : " + tag);
        }
    }
}

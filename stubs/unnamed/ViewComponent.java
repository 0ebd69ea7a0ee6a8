package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Grab-bag name: the draw-style type GraphicsUtilsKt passes around, and
 * MAIN, the composable singleton that MainActivity sets as its content: the root screen
 * PrayerScreenKt.PrayerScreen. render is a minimal declaration of the composable whose restart
 * lambda is DispatchFunction's tag 6: its body is not in the sources, nothing calls it, and
 * its parameters (a ViewSpec, a modifier, a two-argument function) do not tell what it draws. The
 * slot members are a minimal declaration of kotlinx's AbstractSharedFlow as the unreached
 * StateFlowImpl.kt (through BaseHandler) uses it.
 */
public class ViewComponent {
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> MAIN = (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>)
            ComposableLambdaKt.composableLambdaInstance(-985533309, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PrayerScreenKt.PrayerScreen(composer, 0);
                }
                return Unit.INSTANCE;
            });

    public static void render(ViewSpec spec, Modifier modifier, CoroutineFunction content, Composer composer, int changed) {
        throw new UnsupportedOperationException("ViewComponent.render");
    }

    public Object[] slots;

    public Object createSlot() {
        throw new UnsupportedOperationException("ViewComponent.createSlot");
    }

    public Object[] createSlotArray() {
        throw new UnsupportedOperationException("ViewComponent.createSlotArray");
    }

    public Object allocateSlot() {
        throw new UnsupportedOperationException("ViewComponent.allocateSlot");
    }

    public void freeSlot(Object slot) {
        throw new UnsupportedOperationException("ViewComponent.freeSlot");
    }
}

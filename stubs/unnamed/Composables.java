package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Grab-bag name: CompositionLocalProvider, rememberComposableLambda and padding(all)
 * as the compiled code calls them.
 */
public final class Composables {
    private Composables() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void CompositionLocalProvider(ProvidedValue value, ComposableLambda content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Unlike Compose's composableLambda, which takes tracked as an argument, this always
        // remembers the lambda with tracked = true.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ComposeBridge.padding(modifier, all, all, all, all);
    }
}

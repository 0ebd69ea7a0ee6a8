package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope.align(Modifier, alignment) on the empty modifier. */
public final class BoxAlign {
    private BoxAlign() {}

    public static Modifier aligned(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}

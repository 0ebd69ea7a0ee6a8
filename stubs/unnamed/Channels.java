package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.Collections;
import java.util.List;

/**
 * Grab-bag name: buildList's build step, foundation's Image, kotlinx's coroutineScope; an interface without members of its own, since the unreached
 * StateFlowImpl.kt implements it.
 */
public interface Channels {

    /** buildList: the filled builder, read-only. */
    public static List<Object> buildList(GrowableList builder) {
        return Collections.unmodifiableList(builder);
    }

    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha), the
     * default mask counting Image's own parameters (bit 3 alignment, bit 4 content scale).
     */
    public static void icon(Painter painter, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, null, modifier,
                (mask & 8) != 0 ? Alignment.Companion.getCenter() : alignment,
                (mask & 16) != 0 ? ContentScale.Companion.getFit() : scale,
                alpha, null, composer, 0, 0);
    }

    /** kotlinx.coroutines.coroutineScope(block): runs the suspend block in a child scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

/**
 * Adapter plumbing for ColorAnimations and FocusModifiers: animateColorAsState takes and gives the
 * Color value class, and FocusRequester.requestFocus has a mangled name, so Java cannot call them.
 * The colour comes in packed and goes out boxed (Curves); the returned state reads the animation's
 * state, so a composition that reads it follows each frame.
 */
object InteractionBridge {
    @Composable
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String): State<Curves> {
        val animated = animateColorAsState(ComposeBridge.color(target), spec, label)
        return object : State<Curves> {
            override val value: Curves get() = Curves(ComposeBridge.packed(animated.value))
        }
    }

    /** requestFocus(FocusDirection.Enter): false when nothing could take the focus. */
    @JvmStatic fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
}

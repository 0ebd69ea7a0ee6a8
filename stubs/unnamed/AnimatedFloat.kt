package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt; Compose's AnimationState): only the members called. */
class AnimatedFloat(converter: ValueConverter, initialValue: Float, velocity: VectorValue?, flags: Int) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
}

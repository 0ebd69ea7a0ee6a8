package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's Animatable; GAPS.md section 8): only the members called. */
abstract class AnimatedValue(@JvmField val converter: ValueConverter, @JvmField val state: AnimState) {
    @JvmField
    val targetState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val runningState: MutableState<Any?> = mutableStateOf(false)

    abstract fun endAnimation()
}

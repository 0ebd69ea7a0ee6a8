package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt, ScrollCaptureSuspendLambda.kt; Compose's Animatable, whose internal state they call state and animationState): only the members called. */
abstract class AnimatedValue(@JvmField val converter: ValueConverter, @JvmField val state: AnimState) {
    @JvmField
    val targetState: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val runningState: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val mutex: MutatorMutex = MutatorMutex()

    val animationState: AnimState
        get() = state

    abstract fun endAnimation()
}

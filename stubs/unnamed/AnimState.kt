package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt, ScrollCaptureSuspendLambda.kt; Compose's AnimationState, whose lastFrameTimeNanos they call frameTime and lastFrameTimeNanos): only the members called. */
class AnimState(
    @JvmField val converter: ValueConverter,
    value: Any?,
    @JvmField var velocityVector: AnimVector,
    @JvmField val frameTime: Long,
    finishedTime: Long,
    @JvmField val running: Boolean,
) {
    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(value)

    val lastFrameTimeNanos: Long
        get() = frameTime
}

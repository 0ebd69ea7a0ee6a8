package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationState; GAPS.md section 8): only the members called. */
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
}

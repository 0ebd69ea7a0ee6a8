package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * Minimal declarations of library-internal names that only the unreached functions of
 * PrayerSuspendLambda.kt use (GAPS.md section 8: focus request, animation reset, lazy-list scroll,
 * channel scope, frame loop, pointer input): only the members called, so that the file compiles
 * for its two app functions (PrayerSuspendLambdaStop, MinutesCountdownLambda).
 */

class RequestTarget

object RequestTargets {
    fun request(target: RequestTarget, options: Any?) {}
}

class ComboOperation(@JvmField val payload: Any?)

class AnimationState

object Animations {
    fun animateTo(state: AnimationState, target: Float, spec: Any?, observer: FrameObserver) {}
}

object Factories {
    fun springSpec(mask: Int, visibilityThreshold: Float): Any? = null
}

class FrameObserver(val tag: Int)

class IndexCell(private val value: Int) {
    fun current(): Int = value
}

class ScrollPosition(val index: IndexCell, val scrollOffset: IndexCell) {
    var lastKnownKey: Any? = null

    fun update(index: Int, offset: Int) {}
}

class PrefetchTracker {
    var pending: Any? = null

    fun cancel() {}
}

interface LazyRemeasurer {
    fun requestRemeasure()
}

class LazyScrollState(val scrollPosition: ScrollPosition, val prefetchTracker: PrefetchTracker, val remeasurer: LazyRemeasurer?)

class ChannelOwner(val channel: Any?)

/** The compiled suspend lambda's constructor shape (captured channel, continuation, tag). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScopedBlock(channel: Any?, continuation: Any?, tag: Int): suspend CoroutineScope.() -> Any? = { null }

class FrameCallback(val tag: Int)

class FrameWaiter {
    suspend fun awaitFrame(callback: FrameCallback) {}
}

object FrameClocks {
    fun of(context: CoroutineContext): FrameWaiter = FrameWaiter()
}

class PointerInputNode(val handler: PointerInputEventHandler) {
    suspend fun invoke() {}
}

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Minimal declarations of library-internal names that only the unreached functions of
 * PrayerSuspendLambda.kt use (focus request, animation reset, lazy-list scroll,
 * channel scope, frame loop, pointer input): only the members called, so that the file compiles
 * for its two app functions (PrayerSuspendLambdaStop, MinutesCountdownLambda). The library-internal
 * AnimateValueCoroutine.kt and ScrollCaptureSuspendLambda.kt (fling animation, shareIn's start
 * commands, the Recomposer runner) use FrameCallback, ComboOperation and Factories too.
 */

class RequestTarget

object RequestTargets {
    fun request(target: RequestTarget, options: Any?) {}
}

class ComboOperation(@JvmField val payload: Any?) {
    /** The merged class's flow-operator form (tag, upstream flow, equivalence check). */
    @Suppress("UNUSED_PARAMETER")
    constructor(tag: Int, payload: Any?, extra: Any?) : this(payload)
}

class AnimationState

object Animations {
    fun animateTo(state: AnimationState, target: Float, spec: Any?, observer: FrameObserver) {}
}

object Factories {
    fun springSpec(mask: Int, visibilityThreshold: Float): Any? = null

    /** JobKt.Job(parent): a new job, child of the context's job. */
    fun jobOf(parent: CoroutineContext): Job = Job(parent[Job])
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

class FrameCallback(val tag: Int) {
    /** The form that captures the per-frame block (tag, block). */
    @Suppress("UNUSED_PARAMETER")
    constructor(tag: Int, block: Any?) : this(tag)
}

class FrameWaiter {
    suspend fun awaitFrame(callback: FrameCallback) {}
}

object FrameClocks {
    fun of(context: CoroutineContext): FrameWaiter = FrameWaiter()
}

class PointerInputNode(val handler: PointerInputEventHandler) {
    suspend fun invoke() {}
}

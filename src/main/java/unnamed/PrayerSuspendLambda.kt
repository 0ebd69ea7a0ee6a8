package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.dalrevia.app.athan.AthanService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls until the athan has stopped playing, then runs the callback.
internal suspend fun PrayerSuspendLambdaStop(onFinished: () -> Unit) {
    // Polls every 500 ms, so the callback can run up to half a second after playback ends. If
    // nothing is playing, it runs at once.
    while (AthanService.athanPlaying) {
        delay(500L)
    }
    onFinished()
}

// Counts the remaining minutes down once a minute until zero is reached.
internal suspend fun MinutesCountdownLambda(minutesLeft: MutableState<Int>) {
    // A count of zero or less returns without waiting.
    if (minutesLeft.value <= 0) {
        return
    }
    // The first decrement comes a full minute after the start. For example, 3 reaches 0 after
    // three minutes.
    delay(60000L)
    while (true) {
        var remaining = minutesLeft.value - 1
        // Keeps the value at zero or above even if the state was lowered elsewhere between ticks.
        if (remaining < 0) {
            remaining = 0
        }
        minutesLeft.value = remaining
        if (minutesLeft.value <= 0) {
            return
        }
        delay(60000L)
    }
}

internal suspend fun RequestTargetLambda(target: RequestTarget) {
    RequestTargets.request(target, null)
}

internal suspend fun ResetAnimationLambda(host: ComboOperation) {
    Animations.animateTo(
        host.payload as AnimationState,
        0.0f,
        Factories.springSpec(1, 0.5f),
        FrameObserver(11),
    )
}

// Jumps straight to the given index; pending prefetches are dropped when the position changes.
internal suspend fun ScrollToIndexLambda(state: LazyScrollState, index: Int) {
    val position = state.scrollPosition
    // Prefetches are dropped only when the index or offset actually changes. Scrolling to the
    // current position keeps them.
    if (position.index.current() != index || position.scrollOffset.current() != 0) {
        val prefetch = state.prefetchTracker
        prefetch.cancel()
        prefetch.pending = null
    }
    position.update(index, 0)
    position.lastKnownKey = null
    state.remeasurer?.requestRemeasure()
}

internal suspend fun ChannelScopeLambda(owner: ChannelOwner): Any? =
    coroutineScope(ScopedBlock(owner.channel, null, 10))

// Awaits one frame after another for as long as the scope is active.
internal suspend fun CoroutineScope.FrameLoopLambda() {
    // Ends only when the scope is cancelled.
    while (isActive) {
        FrameClocks.of(currentCoroutineContext()).awaitFrame(FrameCallback(5))
    }
}

internal suspend fun PrayerSuspendLambdaHandler(node: PointerInputNode) {
    val handler: PointerInputEventHandler = node.handler
    with(handler) {
        node.invoke()
    }
}

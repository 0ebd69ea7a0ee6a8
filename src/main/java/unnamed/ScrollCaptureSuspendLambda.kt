/*
 * Gathers suspend helpers for animation, scroll capture, sharing a value and long-running loops.
 * The animation helper builds a target animation from the current value and velocity, runs it
 * under the value's mutex and then notifies a listener. The sharing helpers choose by start policy
 * between collecting upstream at once, waiting for subscribers, or following a stream of commands
 * derived from the subscription count. The two loops release their state in finally blocks, so
 * cleanup runs on cancellation too.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Animates towards the target unless it is already the current target, then notifies the listener.
internal suspend fun AnimateToTargetLambda(
    target: Any?,
    value: AnimatedValue,
    specState: MutableState<AnimationSpec>,
    listenerState: MutableState<ValueListener?>,
) {
    // Returns early when the target is already set, so the listener is not notified in that case.
    if (target == value.targetState.value) {
        return
    }
    val spec = specState.value
    val converter = value.converter
    val animationState = value.animationState
    // Velocity is converted to the value type and back to a vector, so motion in progress carries
    // into the new animation.
    val velocity = converter.fromVector(animationState.velocityVector)
    val currentValue = animationState.valueState.value
    val animation = TargetAnimation(
        spec,
        converter,
        currentValue,
        target,
        converter.toVector(velocity) as AnimationVector,
    )
    val startTimeNanos = animationState.lastFrameTimeNanos
    val mutex = value.mutex
    val block = RunAnimationBlock(value, velocity, animation, startTimeNanos, null)
    // coroutineScope returns only after the block and its children finish, so the listener below
    // sees the value left at the end.
    coroutineScope(MutexBlock(mutex, block, null))
    listenerState.value?.onValue(value.animationState.valueState.value)
}

internal suspend fun ScrollCaptureSuspendLambda(
    callback: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    rect: Rect,
    onComplete: Consumer<Rect>,
) {
    // The Android Rect is split into its four edges for the handler, and the returned bounds are
    // converted back for onComplete.
    val bounds = callback.captureImage(
        session,
        IntBounds(rect.left, rect.top, rect.right, rect.bottom),
    )
    onComplete.accept(RectConversions.toAndroidRect(bounds))
}

internal suspend fun SharingCommandLambda(
    command: ShareCommand,
    upstream: ValueFlow,
    shared: SharedValue,
    initialValue: Any?,
) {
    // Ordinal 0 collects upstream into shared, 1 does nothing, 2 resets shared to the initial
    // value, and any other ordinal throws.
    when (command.ordinal) {
        0 -> upstream.collect(shared)
        1 -> {}
        2 -> {
            // A reset needs a real initial value, and the NO_VALUE marker means there is none.
            if (initialValue === Markers.NO_VALUE) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            shared.updateState(null, initialValue)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// Starts collecting the upstream into the shared value according to the start policy.
internal suspend fun LaunchSharingLambda(
    started: StartPolicy,
    upstream: ValueFlow,
    shared: SharedValue,
    initialValue: Any?,
) {
    if (started === StartPolicies.EAGERLY) {
        upstream.collect(shared)
        return
    }
    if (started !== StartPolicies.LAZILY) {
        val context = EmptyCoroutineContext
        val overflow = BufferOverflow.SUSPEND
        // For a custom policy, commands come from the policy applied to the subscription count,
        // and each command is then handled by SharingCommandLambda.
        val commands = LatestTransformFlow(
            CommandSource(started, null),
            shared.subscriptionCount(),
            context,
            -2,
            overflow,
        )
        val distinctCommands = FlowWrappers.wrap(
            FlowWrappers.wrap(ComboOperation(5, commands, EquivalenceCheck(2, null, 1))),
        )
        val perCommand = LatestTransformFlow(
            LatestAction({ command: ShareCommand ->
                SharingCommandLambda(command, upstream, shared, initialValue)
            }, null),
            distinctCommands,
            context,
            -2,
            overflow,
        )

        // Fuses the flow with a zero-capacity buffer before collecting it.
        val fusedContext = perCommand.context
        context.plus(fusedContext)
        var bufferOverflow = overflow
        var capacity = 0
        val ownOverflow = perCommand.overflow
        val ownCapacity = perCommand.capacity
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            if (ownCapacity != -3 && ownCapacity != -2) {
                // An explicit capacity is taken over, and a negative one other than -2 or -3, such
                // as -1, becomes Int.MAX_VALUE.
                capacity = ownCapacity + 0
                if (capacity < 0) {
                    capacity = Int.MAX_VALUE
                }
            }
            bufferOverflow = ownOverflow
        }
        // If perCommand reports capacity -2, capacity stays 0 here and differs, so a copy with
        // capacity 0 is built.
        val fused = if (fusedContext != fusedContext || capacity != ownCapacity || bufferOverflow != ownOverflow) {
            LatestTransformFlow(perCommand.transform, perCommand.upstream, fusedContext, capacity, bufferOverflow)
        } else {
            perCommand
        }
        fused.collect(FlowCollectors.NONE)
        return
    }
    // Lazy sharing waits until the subscription count first meets SubscriberPredicate, then
    // collects upstream.
    shared.subscriptionCount().first(SubscriberPredicate(2, null))
    upstream.collect(shared)
}

// Hands every received item to the queue's handler while the scope is active.
internal suspend fun CoroutineScope.ActionQueueLambda(queue: ActionQueue) {
    try {
        while (isActive) {
            // The handler is read before receive suspends, so an item is processed with the
            // handler that was current when the wait began.
            val handler = queue.handler
            val item = queue.channel.receive()
            queue.process(handler, item)
        }
    } finally {
        // Runs on cancellation or failure too, so current is cleared however the loop ends.
        queue.current = null
    }
}

internal suspend fun LoopRunnerLambda(
    holder: JobHolder,
    owner: LoopOwner,
    registryOwner: RegistryOwner,
    entry: LoopEntry,
) {
    val slot = holder.slot
    if (slot != null) {
        slot.job = Factories.jobOf(owner.parentContext)
    }
    try {
        val body = LoopBody(owner, null)
        // The frame clock comes from the caller's context, before withContext switches to the run
        // context.
        val clock = FrameClocks.of(currentCoroutineContext())
        withContext(owner.runContext, FrameLoopBlock(owner, body, clock, null, 1))
    } finally {
        // The entry leaves the registry however the loop ends.
        registryOwner.registry().remove(entry)
    }
}

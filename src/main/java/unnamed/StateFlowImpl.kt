package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Holds a single value and lets collectors observe its updates.
 *
 * The value is kept in a volatile field that is read and written through [UNSAFE].
 * Writers are serialized with `synchronized(this)` and wake suspended collectors through their slots.
 * A `null` value is stored as [NULL_VALUE].
 */
class StateFlowImpl(
    initial: Any?,
) : BaseHandler(),
    Flag,
    Channels,
    Emitter {

    // Accessed only through STATE_OFFSET
    @Volatile
    private var `_state$volatile`: Any? = initial

    /**
     * Update counter; it is odd while an update is notifying the collectors' slots.
     */
    var sequence: Int = 0 // serialized via `synchronized(this)`

    override var value: Any?
        get() {
            val state = UNSAFE.getObjectVolatile(this, STATE_OFFSET)
            return if (state === NULL_VALUE) null else state
        }
        set(value) {
            // A null value is boxed as NULL_VALUE, so the stored state is never null and a null
            // expect means an unconditional store.
            compareAndSet(null, value ?: NULL_VALUE)
        }

    /**
     * Stores [update] if [expect] is `null` or equal to the current state.
     * Returns `false` only when [expect] did not match; a store of an equal value returns `true`
     * without waking the collectors.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSequence = 0
        var curSlots: Array<*>? = null
        synchronized(this) {
            val unsafe = UNSAFE
            val curState = unsafe.getObjectVolatile(this, STATE_OFFSET)
            // A null expect skips the match check, which is how the value setter always succeeds.
            if (expect != null && curState != expect) return false // CAS support
            if (curState == update) return true // Don't need to update
            unsafe.putObjectVolatile(this, STATE_OFFSET, update)
            curSequence = sequence
            // An odd sequence means another caller is notifying the slots; adding 2 keeps it odd
            // and makes that caller loop again, e.g. 3 becomes 5, and the notifier holding 3 then
            // sees 5 and rescans.
            if ((curSequence and 1) != 0) {
                // an update is already notifying the collectors and will pick up this value
                sequence = curSequence + 2
                return true
            }
            // Odd from here until the notification loop ends.
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        // Slots are woken outside the lock, so no collector is resumed while the lock is held.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val slotArray = curSlots as Array<Property?>?
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot == null) continue
                    val state = slot.state
                    while (true) {
                        // A null slot state means no collector holds this slot.
                        val slotState = state.get() ?: break
                        if (slotState === PENDING) break
                        if (slotState === NONE) {
                            // Marks the update for a collector that has not suspended yet, so it
                            // re-reads the state instead of suspending.
                            if (state.compareAndSet(slotState, PENDING)) break
                        } else if (state.compareAndSet(slotState, NONE)) {
                            // a collector is suspended on this slot
                            (slotState as CancellableWaiter).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                if (sequence == curSequence) {
                    // Back to even: no notification is running.
                    sequence = curSequence + 1
                    return true
                }
                // more updates came in while the slots were notified
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = Property()

    override fun createSlotArray(): Array<Property?> = arrayOfNulls(2)

    override suspend fun collect(collector: Emitter): Nothing {
        val slot = allocateSlot() as Property
        try {
            val collectorJob = coroutineContext[JOB_KEY]
            var oldState: Any? = null
            while (true) {
                val newState = UNSAFE.getObjectVolatile(this, STATE_OFFSET)
                // Checked before emitting, so a cancelled collector receives no further values.
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.cancellationException()
                }
                // oldState is null only before the first emission, which is therefore always
                // delivered.
                if (oldState == null || oldState != newState) {
                    collector.invoke(if (newState === NULL_VALUE) null else newState)
                    oldState = newState
                }
                // Suspend unless an update was signalled since the last emission
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                        val cont = CancellableWaiter(1, uCont.intercepted())
                        cont.setUpCancellation()
                        // The CAS fails when an update set PENDING after the getAndSet above, so
                        // the waiter resumes at once instead of missing it.
                        if (!slot.state.compareAndSet(NONE, cont)) {
                            cont.resume(Unit)
                        }
                        cont.takeResult()
                    }
                }
            }
        } finally {
            // Runs on cancellation too, so the slot returns to the pool.
            freeSlot(slot)
        }
    }

    override suspend fun invoke(value: Any?) {
        this.value = value
    }

    companion object {
        @JvmField
        val STATE_OFFSET: Long =
            UNSAFE.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}

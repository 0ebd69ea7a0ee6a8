package unnamed

import java.util.ArrayList

// Waits for work, runs it on the next frame of the clock, then resets the write state.
internal suspend fun bl0.runFrameLoop(frameClock: c5) {
    val pending = ArrayList<kg>()
    val ready = ArrayList<t90>()
    val queued = ArrayList<kg>()
    val lateSet = pa0()
    val completeSet = pa0()
    val modifiedValues = pa0()
    val modifiedView = vo0(modifiedValues)
    val composedSet = pa0()
    while (true) {
        // lock is taken and released before waiting for work
        synchronized(c) {
        }
        x()
        // A frame is only requested when P() is true; otherwise the loop goes round again.
        if (P()) {
            frameClock.c(zk0(this, modifiedValues, composedSet, pending, ready, lateSet, queued, completeSet, modifiedView))
            A()
            val writeState = b
            (writeState.b as s7).set(0)
            (writeState.c as g8).c(m60(2))
        }
    }
}

// Empties the frame's lists and sets, handing the tracked compositions back to the owner.
internal fun clearFrameState(
    owner: bl0,
    recomposeList: MutableList<*>,
    insertList: MutableList<*>,
    applyList: MutableList<*>,
    abandonSet: pa0,
    resetSet: pa0,
    valueSet: pa0,
    composedSet: pa0,
) {
    // All clearing happens under owner.c, so no other thread sees a half-cleared frame.
    synchronized(owner.c) {
        recomposeList.clear()
        insertList.clear()
        val size = applyList.size
        for (index in 0 until size) {
            val composition = applyList[index] as kg
            // Compositions from the apply, abandon and composed collections each get a() before
            // being handed to owner.Q.
            composition.a()
            owner.Q(composition)
        }
        applyList.clear()
        abandonSet.forEachElement { element ->
            val composition = element as kg
            composition.a()
            owner.Q(composition)
        }
        abandonSet.b()
        resetSet.forEachElement { element -> (element as kg).g() }
        resetSet.b()
        valueSet.b()
        composedSet.forEachElement { element ->
            val composition = element as kg
            composition.a()
            owner.Q(composition)
        }
        composedSet.b()
    }
}

// Moves the owner's pending inserts into the given list.
internal fun drainPendingInserts(inserts: MutableList<t90>, owner: bl0) {
    // The list is cleared outside the lock, but copying and emptying owner.k share one lock, so no
    // insert is lost or copied twice.
    inserts.clear()
    synchronized(owner.c) {
        val pendingInserts = owner.k
        val size = pendingInserts.size
        for (index in 0 until size) {
            inserts.add(pendingInserts[index] as t90)
        }
        owner.k.clear()
    }
}

// Visits every occupied slot; each metadata long holds eight one-byte slots, a value below 0x80 marks a full one.
private inline fun pa.forEachElement(action: (Any?) -> Unit) {
    val elements = b
    val metadata = a
    // There is one trailing long beyond the scanned groups, so an empty metadata array returns at
    // once.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var group = 0
    while (true) {
        var slots = metadata[group]
        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: the group has no full slot when all marked bits stay set
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The result is 8 for groups before lastIndex. At group == lastIndex, 0.inv() ushr 31
            // is 1, giving 7.
            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // A full slot has its top bit clear.
                if ((slots and 0xFFL) < 128L) {
                    // For example, group 2, slot 3 maps to element 19.
                    action(elements[(group shl 3) + slot])
                }
                slots = slots shr 8
            }
            // Only the last group is short, so finishing it ends the walk.
            if (slotCount != 8) return
        }
        if (group == lastIndex) return
        group++
    }
}

package unnamed

/** Minimal declarations of library-internal top-level functions used only by unreached fragments (ScheduleRefreshCoroutine.kt): Compose's AnimationVector copy and the animation frame loop. */

fun copyVector(vector: AnimVector): AnimVector = throw UnsupportedOperationException("copyVector")

suspend fun animate(state: AnimState, animation: TargetAnimation, startTimeNanos: Long, onFrame: FrameUpdate): Unit =
    throw UnsupportedOperationException("animate")

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt): only the members called. */
class FrameUpdate(animatable: AnimatedValue, state: AnimState, boundReached: BooleanHolder, tag: Int)

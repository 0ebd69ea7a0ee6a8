package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt; Compose's AnimationResult): only the members called. */
class ResultPair(tag: Int, @JvmField val endState: AnimState, @JvmField val endReason: EndReason)

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScheduleRefreshCoroutine.kt, ScrollCaptureSuspendLambda.kt; Compose's TargetBasedAnimation): only the members called. */
class TargetAnimation(
    spec: Any?,
    converter: ValueConverter,
    initialValue: Any?,
    @JvmField val targetValue: Any?,
    initialVelocity: Any?,
)

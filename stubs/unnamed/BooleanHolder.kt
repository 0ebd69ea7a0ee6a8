package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt reads value, ScheduleRefreshCoroutine.kt element; kotlin.jvm.internal.Ref.BooleanRef): only the members called. */
class BooleanHolder {
    @JvmField
    var value: Boolean = false

    @JvmField
    var element: Boolean = false
}

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt; kotlin.jvm.internal.Ref.ObjectRef): only the members called. */
class StateRef {
    @JvmField
    var value: Any? = null
}

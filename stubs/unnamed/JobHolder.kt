package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
class JobHolder {
    @JvmField
    var slot: Slot? = null

    /** The type of slot. */
    class Slot {
        @JvmField
        var job: Any? = null
    }
}

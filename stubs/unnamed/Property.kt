package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Minimal declaration of a library-internal name used only by unreached fragments (StateFlowImpl.kt; kotlinx's StateFlowSlot): only the members called. */
class Property {
    @JvmField
    val state: AtomicReference<Any?> = AtomicReference(null)
}

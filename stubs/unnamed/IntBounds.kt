package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; Compose's IntRect): only the members called. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

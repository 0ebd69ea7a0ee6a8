package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; kotlinx's SharingCommand): only the members called. */
enum class ShareCommand

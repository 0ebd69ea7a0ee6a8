package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; kotlinx's SharingStarted): only the members called. */
interface StartPolicy

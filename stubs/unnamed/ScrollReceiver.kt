package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt; the NestedScrollScope of Compose's ScrollingLogic; GAPS.md section 8): only the members called. */
interface ScrollReceiver

package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimatorScaleCollector.kt; GAPS.md section 8): only the members called. */
class wa

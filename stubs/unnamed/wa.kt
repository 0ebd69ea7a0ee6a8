package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimatorScaleCollector.kt): only the members called. */
class wa

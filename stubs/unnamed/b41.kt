package unnamed

import android.database.ContentObserver

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimatorScaleCollector.kt): only the members called. */
abstract class b41 : ContentObserver(null)

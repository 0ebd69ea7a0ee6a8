package unnamed

import android.view.ScrollCaptureSession

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
interface ScrollCaptureHandler {
    suspend fun captureImage(session: ScrollCaptureSession, bounds: IntBounds): IntBounds
}

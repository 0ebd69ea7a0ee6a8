package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

// Emits the current animator duration scale each time the channel signals a settings change.
suspend fun iq.collectAnimatorScale(
    source: wa,
    resolver: ContentResolver,
    observer: b41,
    uri: Uri,
    context: Context,
) {
    // The observer is registered before the loop, and the finally block unregisters it even when
    // the coroutine is cancelled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        val changes = va(source)
        while (changes.b()) {
            changes.c()
            // If the setting is absent, the scale reads as 1.
            i(
                Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

package unnamed

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color

/** The settings sub-page shown instead of the list. */
enum class SettingsKind { COUNTRY, REGION, CITY, METHOD, LANGUAGE, FAJR_ATHAN, OTHER_ATHAN, ABOUT }

/** Colours of the settings pages: a night-blue screen, and focused rows drawn light on it. */
object AppColors {
    val screenBackground = Color(0xFF0A0F1F)
    val focusedBackground = Color(0xFFF3E3C3)
    val focusedContent = Color(0xFF0A0F1F)
}

/**
 * CountryEntry(cityCount, code, name) with Kotlin parameter names: the settings screen builds its
 * entries with named arguments (count, code, name), which Kotlin does not allow on the Java
 * constructor; it imports this function under the name CountryEntry.
 */
fun countryEntry(count: Int, code: String, name: String): CountryEntry = CountryEntry(count, code, name)

/**
 * Remembers which settings row had the focus, so that coming back from a sub-page puts it on that
 * row again. Each row is marked with [tag]; [restore] focuses the last focused row, or the first
 * marked one.
 */
class FocusMemory {
    private val requesters = LinkedHashMap<String, FocusRequester>()
    private var last: String? = null

    fun tag(key: String): Modifier {
        val requester = requesters.getOrPut(key) { FocusRequester() }
        return Modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) last = key }
    }

    suspend fun restore() {
        val key = last ?: requesters.keys.firstOrNull() ?: return
        requesters[key]?.requestFocusSoon()
    }
}

/**
 * Requests the focus once the target is laid out: a lazy list composes its rows while measuring,
 * after the effect that asks for the focus has started, so a few frames are waited for at most.
 */
suspend fun FocusRequester.requestFocusSoon() {
    repeat(5) {
        withFrameNanos { }
        if (runCatching { requestFocus() }.isSuccess) return
    }
}

/**
 * Plays an athan in the picker while its row has the focus, one at a time, on the media stream.
 */
class AthanPreviewPlayer(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private var player: MediaPlayer? = null

    /** [onEnd] is told when the sound has played to its end (not when it is stopped). */
    fun play(sound: AthanSound, onEnd: () -> Unit = {}) {
        stop()
        val started = MediaPlayer.create(context, sound.resId) ?: return
        started.setOnCompletionListener {
            if (player === it) {
                stop()
                onEnd()
            }
        }
        started.start()
        player = started
    }

    fun stop() {
        val current = player ?: return
        player = null
        runCatching { current.stop() }
        current.release()
    }

    fun release() = stop()
}

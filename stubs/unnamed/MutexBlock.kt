package unnamed

import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; the compiled lambda that runs a block under a MutatorMutex): only the members called. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MutexBlock(mutex: MutatorMutex, block: suspend () -> Any?, continuation: Any?): suspend CoroutineScope.() -> Any? =
    { throw UnsupportedOperationException("MutexBlock") }

package unnamed

import kotlinx.coroutines.flow.Flow

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt; kotlinx's MutableSharedFlow): only the members called. */
interface SharedValue {
    fun updateState(expect: Any?, update: Any?): Boolean

    fun subscriptionCount(): Flow<Any?>
}

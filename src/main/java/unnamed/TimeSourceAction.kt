package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Effet (lambda suspendue) de l'écran d'appel : relit l'heure affichée auprès de [timeProvider]
 * chaque seconde, tant que l'écran est là. L'état ne change, et l'écran ne se recompose, que
 * quand le texte change. Écrit en Kotlin pour la boucle suspendue ; appelé depuis AthanScreenKt.
 */
class TimeSourceAction(
    private val timeProvider: ActionCallback,
    private val text: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val tag: Int,
) : CoroutineFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::refresh.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun refresh() {
        while (true) {
            delay(1_000L)
            (text as MutableState<Any?>).value = timeProvider.invoke()
        }
    }
}

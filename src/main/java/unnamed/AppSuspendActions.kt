package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Les lambdas suspendues de l'écran principal, dans la forme des lambdas compilées (captures, une
 * continuation toujours nulle et un tag) : lancées par LaunchedEffect, qui appelle
 * invoke(scope, continuation).
 */

/** Au premier affichage : réarme la prochaine alarme d'après le lieu et les réglages enregistrés. */
class LoadLocation(
    private val repository: PrayerSettingsRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : CoroutineFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { repository.refreshSchedule() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Quand la liste des lieux est chargée : placement automatique de l'appareil parmi ces lieux. */
class ScheduleLoader(
    private val repository: PrayerSettingsRepository,
    private val places: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : CoroutineFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::detect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun detect() {
        val list = places.value as List<PlaceResult>
        if (list.isNotEmpty()) repository.detectLocation(list)
    }
}

/** Donne le focus à l'écran des prières, pour que la télécommande y arrive. */
class RequestFocusEffect(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : CoroutineFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}

/**
 * Lambdas suspendues regroupées, choisies par tag : 6 charge la liste des lieux ; 10 range dans
 * l'état le résultat d'une autre lambda ; 5 avance l'horloge corrigée à chaque minute. Le tag 3,
 * fusionné avec elles, est le corps de DefaultScrollableState.scroll de Compose (ScrollableStateImpl).
 */
class SuspendAction private constructor(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : CoroutineFunction {

    constructor(search: PlaceSearch, completion: Continuation<*>?, tag: Int) : this(tag, search, null, null)

    constructor(function: CoroutineFunction, state: MutableState<*>, completion: Continuation<*>?, tag: Int) :
        this(tag, function, state, null)

    constructor(clock: ClockCorrector, repository: PrayerSettingsRepository, now: MutableState<*>, completion: Continuation<*>?, tag: Int) :
        this(tag, clock, repository, now)

    constructor(state: ScrollableStateImpl, priority: MutatePriority, block: CoroutineFunction, completion: Continuation<*>?, tag: Int) :
        this(tag, state, priority, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: Any?): Any? = when (tag) {
        6 -> (first as PlaceSearch).load()
        10 -> {
            val function = first as CoroutineFunction
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> function.invoke(scope as CoroutineScope, continuation) }
            (second as MutableState<Any?>).value = result
            Unit
        }
        3 -> {
            // Le bloc tourne sous le mutex de l'état, avec la portée de défilement pour receveur ;
            // l'état dit qu'un défilement est en cours jusqu'à sa fin.
            val state = first as ScrollableStateImpl
            state.mutatorMutex.mutateWith(state.scrollScope, second as MutatePriority) {
                state.scrollInProgress.value = true
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (third as CoroutineFunction).invoke(this, continuation) }
                } finally {
                    state.scrollInProgress.value = false
                }
            }
        }
        else -> {
            val clock = first as ClockCorrector
            val repository = second as PrayerSettingsRepository
            val now = third as MutableState<Any?>
            // Runs on the main thread's handler, which also times the wake-ups.
            withContext(Dispatchers.Main) {
                while (true) {
                    val moment = clock.now(repository.getLocation().zone)
                    now.value = moment
                    // Wakes at the start of the next minute of the corrected clock.
                    delay(60_000L - moment.value.second * 1000L - moment.value.nano / 1_000_000L)
                }
            }
        }
    }
}

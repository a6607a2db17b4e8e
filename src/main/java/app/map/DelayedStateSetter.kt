/*
 * Suspends for a fixed time and then writes a single value into a shared state. Depending on the
 * variant, that value is a Boolean or a status object, so the caller's state must accept the type
 * its variant writes. If the coroutine is cancelled during delay(), the write never happens.
 */
package app.map

import androidx.compose.runtime.MutableState
import app.status.DoneStatus
import app.status.IdleStatus
import app.status.ResetStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits, then writes a fixed value into [visibilityState]; [variant] selects the delay and the value. */
internal class DelayedStateSetter(
    private val visibilityState: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Variant 0 is the one MapFabVisibilityContent uses, with its Boolean expanded state.
            0 -> {
                delay(3000)
                visibilityState.value = false
            }
            1 -> {
                delay(500)
                visibilityState.value = false
            }
            2 -> {
                delay(3000)
                visibilityState.value = true
            }
            // Variants 3 and above write status objects rather than Booleans, all after the same
            // 2000 ms.
            3 -> {
                delay(2000)
                visibilityState.value = ResetStatus
            }
            4 -> {
                delay(2000)
                visibilityState.value = DoneStatus
            }
            else -> {
                delay(2000)
                visibilityState.value = IdleStatus
            }
        }
    }
}

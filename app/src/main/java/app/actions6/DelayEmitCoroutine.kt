/*
 * Suspends for a number of milliseconds, then emits that same duration once into the calling flow.
 */
package app.actions6

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Long>.delayEmit(duration: Long) {
    val millis = duration
    // Zero or negative durations skip the delay and emit nothing; 250 waits 250 ms, then emits
    // 250.
    val nextValue = if (millis <= 0) {
        emptyFlow<Long>()
    } else {
        delay(millis)
        flowOf(millis)
    }

    emitAll(nextValue)
}

/*
 * Suspends the caller for durationMs milliseconds when invoked within a coroutine scope.
 */
package app.flow5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine(
    val durationMs: Long,
) {
    suspend operator fun CoroutineScope.invoke() {
        delay(durationMs)
    }
}

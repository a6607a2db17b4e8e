package app.network7

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Runs the retry loop, applying an exponential backoff between attempts.
 */
internal object RetryLoop {
    /**
     * Stops at the first success or at the first failure that shouldRetry rejects. Otherwise it
     * waits and tries again.
     */
    suspend fun <T> run(
        scope: CoroutineScope,
        retries: Int,
        block: suspend () -> Result<T>,
        shouldRetry: (Throwable) -> Boolean
    ): Result<T> {
        var attempt = 0
        while (true) {
            // Checks for cancellation before each attempt, so a cancelled scope ends the loop with
            // CancellationException.
            scope.ensureActive()
            val result = block()
            if (result.isSuccess) return result
            val error = result.exceptionOrNull()
            if (error != null && !shouldRetry(error)) return Result.failure(error)
            if (attempt + 1 >= retries) return result
            // Doubles the wait on each attempt and adds up to one second of random jitter
            val retryDelayMs = (1L shl attempt) * 1000L + Random.nextInt(1001)
            // Attempt 0 waits 1000–2000 ms, attempt 1 waits 2000–3000 ms, and attempt 2 waits
            // 4000–5000 ms.
            delay(retryDelayMs)
            attempt++
        }
    }
}

/*
 * Decides how long to wait before retrying a failed credentials fetch for realtime events, and
 * reports persistent failures. invoke reports a CredentialsException once the attempt count
 * reaches five for a cause that is not a network error. It then suspends for a delay that grows
 * with the attempt number. It returns true in every case, so this policy never ends the retries.
 */
package messaging.realtime

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.CredentialsException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import reporting.reporter
import support.isNetworkError
import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public class CredentialsRetryPolicy(private val repository: RealTimeSubscriptionManager) {
    public suspend fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable,
        attempt: Long
    ): Boolean {
        val cause: Throwable = error
        val retryAttempt: Long = attempt
        val it: Long = retryAttempt
        // Network errors are not reported, however many attempts have failed.
        if ((it >= 5) && !isNetworkError(cause)) {
            reporter().report(
                CredentialsException(
                    "Unable to get credentials for realtime events (${attempt} attempts)",
                    cause
                )
            )
        }
        val it8: Long = retryAttempt
        val it9: Long = retryAttempt
        // Retry at once at first, then back off exponentially with jitter, then wait a random time
        val delaySeconds = when {
            (it8 < 3) -> 0
            (it9 < 6) -> 2.0.pow(retryAttempt.toInt()).toInt() + Random.nextInt(10)
            else -> retryDelayRangeSeconds.random()
        }
        val duration: Duration = delaySeconds.seconds
        delay(duration)
        return true
    }
}

package fr.ixvator.repositories.messaging

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

/**
 * Retry decision for reconnect failures, based only on the attempt number; the error itself is
 * ignored.
 */
class ReconnectRetryPredicate(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<Unit>, Throwable, Long) -> Boolean {

    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        val delay = repository.retryPolicy.getRetryDelay(attempt)

        // Retries only when the policy gives no delay for this attempt
        return delay == 0.seconds
    }
}

/*
 * Retry predicate for the connection flow, using the same repository retry policy as the
 * credentials predicate. A SASLErrorException ends the retries at once. Any other throwable is
 * logged with its attempt number and retried after the policy's delay for that attempt.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.jivesoftware.smack.sasl.SASLErrorException

/**
 * Retry predicate for the connection: authentication (SASL) failures are not retried,
 * any other failure is logged and retried after the delay given by the retry policy.
 */
internal class LoginSaslRetryAction(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<ResultOf<Unit, RealtimeConnectionError>>, Throwable, Long) -> Boolean {

    override suspend fun invoke(
        collector: FlowCollector<ResultOf<Unit, RealtimeConnectionError>>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Returning false stops retrying and lets the SASL exception continue downstream instead
        // of being retried.
        if (e is SASLErrorException) {
            return false
        }
        val priority = Logger.Priority.INFO
        val loggerInstance = Logger.instance
        if (loggerInstance.isLoggable(priority)) {
            loggerInstance.log(
                priority,
                tag(collector),
                "RTM retrying getToken() (attempt " + attempt + "), reason: " + e.localizedMessage
            )
        }
        // The attempt number is passed straight to getRetryDelay, so each successive attempt can
        // get its own delay.
        delay(repository.retryPolicy.getRetryDelay(attempt))
        return true
    }
}

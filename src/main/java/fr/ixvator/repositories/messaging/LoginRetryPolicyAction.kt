/*
 * Retry predicate for the credentials flow. For each failure it logs the attempt number and
 * reason, suspends for the delay the repository's retry policy gives for that attempt, then
 * returns true. No failure type stops these retries.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retry predicate for fetching the token: logs the attempt, waits the delay given by the
 * retry policy and always retries.
 */
internal class LoginRetryPolicyAction(
    private val repository: MessagingRealTimeRepositoryImpl
) : suspend (FlowCollector<XmppCredentialsDTO>, Throwable, Long) -> Boolean {

    override suspend fun invoke(
        collector: FlowCollector<XmppCredentialsDTO>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        val priority = Logger.Priority.INFO
        val loggerInstance = Logger.instance
        if (loggerInstance.isLoggable(priority)) {
            loggerInstance.log(
                priority,
                tag(collector),
                "RTM retrying getToken() (attempt " + attempt + "), reason: " + e.localizedMessage
            )
        }
        // The wait happens inside the predicate, so the upstream restarts only once the delay has
        // elapsed.
        delay(repository.retryPolicy.getRetryDelay(attempt))
        return true
    }
}

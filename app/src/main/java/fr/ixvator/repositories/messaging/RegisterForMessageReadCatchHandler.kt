/*
 * Catch-style handler for a String flow that wraps any failure in ConversationRepositoryException
 * and reports it through logger, emitting nothing to the collector.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import kotlinx.coroutines.flow.FlowCollector

class RegisterForMessageReadCatchHandler :
    suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<String>,
        cause: Throwable,
    ) {
        logger.report(
            ConversationRepositoryException(cause)
        )
    }
}

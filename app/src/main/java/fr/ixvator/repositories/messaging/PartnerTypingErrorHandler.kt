/*
 * Reports a failure of the partner typing flow to the logger, wrapped in
 * ConversationRepositoryException, without emitting a fallback value.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import kotlinx.coroutines.flow.FlowCollector

internal object PartnerTypingErrorHandler : suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        exception: Throwable
    ) {
        logger.report(ConversationRepositoryException(exception))
    }
}

/*
 * Reports any failure of the new-message flow to the logger, wrapped in
 * ConversationRepositoryException, and emits nothing in its place to the collector.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suspend (FlowCollector, Throwable) shape matches the action taken by kotlinx Flow.catch.
 */
internal object NewMessagesErrorHandler : suspend (FlowCollector<NewInMessage>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<NewInMessage>,
        exception: Throwable
    ) {
        logger.report(ConversationRepositoryException(exception))
    }
}

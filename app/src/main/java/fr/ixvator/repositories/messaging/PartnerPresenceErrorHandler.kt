/*
 * Reports a failure of the partner presence flow to the logger, wrapped in
 * ConversationRepositoryException; the collector is left untouched, so no fallback presence is
 * emitted.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger
import fr.ixvator.domains.messaging.realtime.models.Presence
import kotlinx.coroutines.flow.FlowCollector

internal object PartnerPresenceErrorHandler : suspend (FlowCollector<Presence>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Presence>,
        exception: Throwable
    ) {
        logger.report(ConversationRepositoryException(exception))
    }
}

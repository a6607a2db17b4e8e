/*
 * Wraps a presence flow so that each collection goes through a PartnerPresenceFilterCollector tied
 * to the repository, dropping updates for other partners. Every collect starts its own upstream
 * collection.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.Presence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerPresenceFilterFlow(
    private val upstream: Flow<Presence>,
    private val repository: MessagingConversationRepositoryImplOld
) : Flow<Presence> {

    override suspend fun collect(collector: FlowCollector<Presence>) {
        upstream.collect(
            PartnerPresenceFilterCollector(
                downstream = collector,
                repository = repository
            )
        )
    }

}

/*
 * Wraps a Composing flow so that each collection routes events through a
 * PartnerTypingFilterCollector bound to the repository, keeping only those for the current
 * partner. Every collect starts its own upstream collection.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.Composing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerTypingFilterFlow(
    private val upstream: Flow<Composing>,
    private val repository: MessagingConversationRepositoryImplOld
) : Flow<Composing> {

    override suspend fun collect(collector: FlowCollector<Composing>) {
        upstream.collect(
            PartnerTypingFilterCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}

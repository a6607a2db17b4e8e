/*
 * Wraps upstream PartnerReceived events in RegisterForMessageReadFilterCollector, so collectors
 * receive only events from the current conversation's partner. Each collect call runs its own
 * upstream collection, and nothing is buffered or shared between collectors.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterForMessageReadFilterFlow(
    private val upstream: Flow<PartnerReceived>,
    private val repository: MessagingConversationRepositoryImplOld,
) : Flow<PartnerReceived> {
    override suspend fun collect(collector: FlowCollector<PartnerReceived>) {
        upstream.collect(
            RegisterForMessageReadFilterCollector(
                downstream = collector,
                repository = repository,
            )
        )
    }
}

/*
 * Wraps the incoming-message flow so that each collection runs through a
 * NewMessagesFilterCollector built with the given repository, which decides what reaches the
 * downstream collector. Every collect call starts a fresh upstream collection with its own
 * collector.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewMessagesFilterFlow(
    private val upstream: Flow<NewInMessage>,
    private val repository: MessagingConversationRepositoryImplOld
) : Flow<NewInMessage> {

    override suspend fun collect(collector: FlowCollector<NewInMessage>) {
        upstream.collect(
            NewMessagesFilterCollector(
                downstream = collector,
                repository = repository
            )
        )
    }
}

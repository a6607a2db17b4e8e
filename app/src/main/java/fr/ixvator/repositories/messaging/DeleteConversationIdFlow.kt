/*
 * Exposes a stream of deletion events as a stream of conversation ids, mapped lazily.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.DeleteConversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeleteConversationIdFlow(private val flow: Flow<DeleteConversation>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect re-collects the source through a fresh id-unwrapping collector.
        flow.collect(DeleteConversationIdCollector(collector))
    }
}

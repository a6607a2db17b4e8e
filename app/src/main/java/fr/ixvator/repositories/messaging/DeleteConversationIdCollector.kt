/*
 * Lets a collector of conversation ids receive deletion events by unwrapping each event's id.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.DeleteConversation
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteConversationIdCollector(private val collector: FlowCollector<String>) : FlowCollector<DeleteConversation> {

    override suspend fun emit(value: DeleteConversation) {
        // Null ids are skipped without emitting anything.
        value.conversationId?.let { collector.emit(it) }
    }
}

/*
 * Filter collector for NewInMessage values that passes a message downstream only if it is incoming
 * and its conversationId matches the id of the conversation currently in repository.resultFlow.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import kotlinx.coroutines.flow.FlowCollector

class RegisterForNewMessagesFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: MessagingConversationRepositoryImplOld,
) : FlowCollector<T> {
    @Suppress("UnnecessaryVariable")
    override suspend fun emit(value: T) {
        val castedValue = value as NewInMessage
        // A null isDirectionIn counts as not incoming, so such messages are dropped without
        // checking the conversation.
        val isDirectionIn = castedValue.isDirectionIn ?: false
        val shouldEmit = if (isDirectionIn) {
            val conversationId = castedValue.conversationId
            // The state is read per message, so a change of conversation applies from the next
            // emitted value onward.
            val result = repository.resultFlow.value
            val currentConversationId = result.conversation?.id
            // With no conversation loaded, the current id is null, so only a message whose
            // conversationId is also null would pass.
            conversationId == currentConversationId
        } else {
            false
        }
        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}

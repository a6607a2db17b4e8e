package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.integrationflowurl.model.IntegrationFlow
import fr.ixvator.domains.messaging.models.ConversationError
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Refresh and load calls return only success or failure; the conversation data itself reaches
 * callers through the observed flow.
 */
interface MessagingConversationRepository {

    fun observeConversation(conversationRef: ConversationRef): Flow<Conversation>

    suspend fun getIntegrationFlowUrl(integrationFlow: IntegrationFlow):
        ResultOf<String, ConversationError>

    suspend fun refreshConversation(
        conversationRef: ConversationRef
    ): ResultOf<Unit, ConversationError>

    suspend fun refreshNewMessages(
        conversationId: String
    ): ResultOf<Unit, ConversationError>

    /**
     * Takes a conversation id rather than a reference, so it only applies to a conversation that
     * already exists.
     */
    suspend fun loadMoreMessages(conversationId: String): ResultOf<Unit, ConversationError>

    suspend fun markMessageAsRead(messageId: String)
}

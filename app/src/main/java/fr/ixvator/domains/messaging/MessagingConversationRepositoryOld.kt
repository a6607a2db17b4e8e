package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.getconversationusecase.models.GetConversationResult
import fr.ixvator.domains.messaging.models.ConversationRef
import fr.ixvator.libraries.messagingcore.Conversation
import kotlinx.coroutines.flow.Flow

/**
 * Every call here takes the user id explicitly, and several calls return nothing, so their outcome
 * shows up only in the emitted results.
 */
interface MessagingConversationRepositoryOld {

    fun getConversation(
        userId: String,
        conversationRef: ConversationRef
    ): Flow<GetConversationResult>

    fun loadMoreMessages(
        userId: String,
        conversationId: String
    )

    suspend fun getIntegrationFlowUrl(
        conversationId: String,
        userId: String,
        integrationName: String
    ): String

    /**
     * All three identifiers are nullable; a null return means no conversation matched the given
     * combination.
     */
    suspend fun getConversation(
        conversationId: String?,
        itemId: String?,
        partnerId: String?
    ): Conversation?

    fun refreshConversation(userId: String, conversationRef: ConversationRef)
}

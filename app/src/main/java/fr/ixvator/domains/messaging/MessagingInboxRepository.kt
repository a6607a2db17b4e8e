package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

/**
 * Loading functions emit through the flow from getConversations instead of returning data, so
 * callers must collect that flow to see the results.
 */
interface MessagingInboxRepository {
    /**
     * The pro flag and activity sector are passed again on refresh, so both calls should receive
     * the same values for one user.
     */
    fun getConversations(
        userId: String,
        isPro: Boolean,
        activitySector: Int?
    ): Flow<LoadConversationsResult>

    /**
     * Get more conversations.
     * Retrieves older conversations if [conversationId] has a value,
     * else get newest conversations.
     */
    suspend fun getMoreConversations(userId: String, conversationId: String?)

    /**
     * Refresh conversations and remove them if not present on backend.
     */
    suspend fun refreshConversations(
        userId: String,
        isPro: Boolean,
        activitySector: Int?
    )

    /**
     * Flow of trigger to refresh unread counter.
     */
    fun getUnreadCounterTriggerFlow(): Flow<Unit>

    /**
     * Mark a conversation as read locally and remotely.
     */
    suspend fun markConversationAsRead(userId: String, conversationId: String)

    /**
     * Delete the given conversation.
     * Return [ResultOf.Failure] if cannot be deleted.
     * Return [ResultOf.Success] either case
     *  - have been successfully deleted
     *  - socket thrown exception
     *  - api call thrown exception (meaning the conversation no longer exists).
     */
    suspend fun deleteConversation(
        userId: String,
        conversationId: String
    ): ResultOf<Unit, DeleteConversationError>
}

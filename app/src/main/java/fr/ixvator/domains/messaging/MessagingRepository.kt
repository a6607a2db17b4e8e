/*
 * Declares the messaging data contract: conversations arrive as a Flow of LoadConversationsResult,
 * paging, refresh and read-marking are suspend calls, and block, unblock and delete operations
 * report failures through ResultOf with typed error classes.
 */
package fr.ixvator.domains.messaging

import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockUserError
import fr.ixvator.domains.messaging.blockmessaginguser.models.BlockedUser
import fr.ixvator.domains.messaging.deleteconversations.models.DeleteConversationError
import fr.ixvator.domains.messaging.loadconversations.models.LoadConversationsResult
import fr.ixvator.features.messagingconversation.models.ConversationId
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow

interface MessagingRepository {
    fun getConversations(userId: String): Flow<LoadConversationsResult>
    /**
     * Both this and refreshConversations return Unit, so callers get no conversation data back
     * from them directly.
     */
    suspend fun getMoreConversations(userId: String, conversationId: ConversationId?)
    suspend fun refreshConversations(userId: String)

    suspend fun markConversationAsRead(conversationId: ConversationId)

    /**
     * Shares BlockUserError with blockUser and unblockUser, so one error type covers every
     * block-related call.
     */
    suspend fun isUserBlocked(userId: String, blockedUserId: String): ResultOf<BlockedUser, BlockUserError>
    suspend fun blockUser(
        userId: String,
        blockedUserId: String
    ): ResultOf<Unit, BlockUserError>

    suspend fun unblockUser(
        userId: String,
        blockedUserId: String
    ): ResultOf<Unit, BlockUserError>

    suspend fun deleteConversation(userId: String, conversationId: ConversationId): ResultOf<Unit, DeleteConversationError>
}

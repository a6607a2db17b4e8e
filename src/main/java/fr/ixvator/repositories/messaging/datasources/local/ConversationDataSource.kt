/*
 * Contract for the local store of conversations: it takes API results in, answers lookups by local
 * or server id, and exposes conversations as Flows for observers.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.OldItemApiResult
import kotlinx.coroutines.flow.Flow

interface ConversationDataSource {
    /**
     * Overload for the older API shape; here messages is nullable, unlike the list-based overload
     * below.
     */
    suspend fun compute(
        userId: String,
        conversation: OldConversationApiResult,
        itemsInfo: List<OldItemApiResult>,
        messages: List<MessageApiResult>?
    )

    suspend fun compute(conversations: List<ConversationApiResult>)

    /**
     * Returns the DAO-level Conversation, a different type from the messagingcore Conversation
     * that the Flow getters emit; the fully qualified names keep the two apart.
     */
    suspend fun getLocalConversationById(conversationId: String): fr.ixvator.repositories.messaging.datasources.local.daos.Conversation

    suspend fun getConversationRealTimeId(conversationId: String): String

    suspend fun markConversationAsRead(conversationId: String)

    suspend fun resetDatabase()

    suspend fun deleteConversation(conversationId: String)

    /**
     * Takes the local Long id, while most other methods here take String ids.
     */
    suspend fun updateIntegrations(
        conversation: OldConversationApiResult,
        conversationId: Long
    )

    suspend fun updateItemsInfo(itemsInfo: List<OldItemApiResult>)

    suspend fun deleteConversationFromServerId(conversationServerId: String)

    fun getConversations(): Flow<List<fr.ixvator.libraries.messagingcore.Conversation>>
    fun getConversationById(conversationId: String): Flow<fr.ixvator.libraries.messagingcore.Conversation>
    /**
     * Unlike getConversationById, this Flow's elements are nullable.
     */
    fun getConversationByItemIdAndPartnerId(itemId: String, partnerId: String): Flow<Conversation?>

    suspend fun deleteObsoleteConversations(conversations: List<ConversationApiResult>)
}

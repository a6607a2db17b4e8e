/*
 * Contract for the local message store: bulk import from API results, per-message send state, read
 * state, attachments, and lookups of newest and oldest ids. Some methods type ids as Long and
 * others as String, so a caller must pass the kind each signature expects.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.repositories.messaging.datasources.local.daos.Message
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult

interface MessagesDataSource {

    suspend fun compute(
        conversation: OldConversationApiResult,
        messages: List<MessageApiResult>
    )

    suspend fun updateMessage(
        conversationId: Long,
        messageId: Long,
        messageApiResult: MessageApiResult
    )

    suspend fun getMessageAttachments(messageId: Long): List<AttachmentEntity>

    suspend fun getConversationAttachments(conversationId: String): List<AttachmentEntity>

    suspend fun insertAttachments(attachments: List<AttachmentEntity>)

    suspend fun updateMessageAttachments(attachments: List<AttachmentEntity>)

    suspend fun updateMessageAttachmentLocalPath(
        attachment: AttachmentEntity
    )

    /**
     * Its Long result has the same type as the messageId taken by markMessageAsSending,
     * markMessageAsSent and markMessageAsFailed.
     */
    suspend fun insertNewMessage(
        message: MessageEntity
    ): Long

    suspend fun markMessageAsSending(
        messageId: Long
    )

    /**
     * Only the sent transition takes a serverId.
     */
    suspend fun markMessageAsSent(
        messageId: Long,
        serverId: String
    )

    suspend fun markMessageAsFailed(
        messageId: Long
    )

    /**
     * Takes a String id, unlike the Long messageId of the send-state methods.
     */
    suspend fun markMessageAsRead(messageId: String)

    suspend fun getUnreadMessages(
        conversationServerId: String
    ): List<MessageEntity>

    suspend fun getConversationServerId(
        messageServerId: String
    ): String

    suspend fun getNewestMessageId(
        conversationId: String
    ): String

    suspend fun getOldestMessageId(
        conversationId: String
    ): String

    /**
     * Returns a whole Message for a Long conversation id, whereas getOldestMessageId takes a
     * String id and returns a String.
     */
    suspend fun getOldestKnownMessage(conversationId: Long): Message
}

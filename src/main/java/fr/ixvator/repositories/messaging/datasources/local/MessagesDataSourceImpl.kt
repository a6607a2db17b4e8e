/*
 * Local message storage on top of MessagingDatabase, with some calls resolving server conversation
 * ids to local conversation rows first. Reads and single inserts call messageDao directly on the
 * caller's coroutine. The read, sent, failed and sending marks and the attachment writes are
 * launched on the injected IO scope and joined, so callers still suspend until the write ends.
 * compute and getConversationAttachments look up the local conversation first, because messages
 * and attachments are keyed by its local id rather than the server id.
 */
package fr.ixvator.repositories.messaging.datasources.local

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.messaging.datasources.local.daos.Message
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toMessageEntity
import fr.ixvator.repositories.messaging.datasources.mappers.toMessageWithAttachments
import fr.ixvator.repositories.messaging.entities.api.MessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Local messages datasource implementation
 *
 * @property database The local database
 */
class MessagesDataSourceImpl @Inject constructor(
    private val database: MessagingDatabase,
    @Dispatcher(type = Dispatcher.Type.IO)
    private val coroutineScope: CoroutineScope
) : MessagesDataSource {

    // Looks up the conversation and upserts its messages within a single transaction.
    override suspend fun compute(conversation: OldConversationApiResult, messages: List<MessageApiResult>) =
        database.executeWithTransaction {
            // If the conversation has no local row, the lambda returns early and none of the
            // messages are stored.
            val dbConversation = database.conversationDao.getEntityById(conversation.conversationId)
                ?: return@executeWithTransaction
            // Each API message is tied to the local conversation row id, not to
            // conversation.conversationId, so stored messages join to the conversation's primary
            // key.
            val convertedMessages = messages.map { it.toMessageWithAttachments(dbConversation.id) }
            database.messageDao.upsertMessages(convertedMessages)
        }

    /**
     * Returns the Long the DAO produces for the new row, which the later mark calls take as
     * messageId.
     */
    override suspend fun insertNewMessage(message: MessageEntity): Long =
        database.messageDao.insertMessage(message)

    override suspend fun markMessageAsRead(messageId: String) {
        // join makes this call wait for the launched write, so a read that follows sees the
        // updated flag.
        coroutineScope.launch { database.messageDao.markAsRead(messageId) }.join()
    }

    override suspend fun markMessageAsSent(messageId: Long, serverId: String) {
        // The local Long id finds the row, and serverId is stored with the sent state.
        coroutineScope.launch { database.messageDao.markAsSent(messageId, serverId) }.join()
    }

    override suspend fun markMessageAsFailed(messageId: Long) {
        coroutineScope.launch { database.messageDao.markAsFailed(messageId) }.join()
    }

    override suspend fun markMessageAsSending(messageId: Long) {
        // The sending state is written through the DAO's markAsCreated query.
        coroutineScope.launch { database.messageDao.markAsCreated(messageId) }.join()
    }

    override suspend fun updateMessageAttachmentLocalPath(attachment: AttachmentEntity) {
        coroutineScope.launch {
            // Only localPath and remotePath are taken from the entity, and the other attachment
            // fields are not passed.
            database.messageDao.updateAttachmentLocalPath(
                attachment.localPath,
                attachment.remotePath
            )
        }.join()
    }

    override suspend fun updateMessageAttachments(attachments: List<AttachmentEntity>) {
        coroutineScope.launch { database.messageDao.updateAttachments(attachments) }.join()
    }

    override suspend fun insertAttachments(attachments: List<AttachmentEntity>) {
        coroutineScope.launch { database.messageDao.insertAttachments(attachments) }.join()
    }

    override suspend fun getMessageAttachments(messageId: Long): List<AttachmentEntity> =
        database.messageDao.getMessageAttachments(messageId)

    /**
     * An unknown conversation id yields an empty list without querying attachments.
     */
    override suspend fun getConversationAttachments(conversationId: String): List<AttachmentEntity> {
        val dbConversation = database.conversationDao.getEntityById(conversationId)
            ?: return emptyList()
        return database.messageDao.getConversationAttachments(dbConversation.id)
    }

    /**
     * Maps a message's server id to the server id of its conversation.
     */
    override suspend fun getConversationServerId(messageServerId: String): String =
        database.messageDao.getConversationId(messageServerId)

    override suspend fun getUnreadMessages(conversationServerId: String): List<MessageEntity> =
        database.messageDao.getUnreadMessages(conversationServerId)

    override suspend fun updateMessage(
        conversationId: Long,
        messageId: Long,
        messageApiResult: MessageApiResult
    ) {
        // The entity is rebuilt from the API result with the given local ids, so it matches the
        // existing row's keys.
        database.messageDao.updateMessage(
            messageApiResult.toMessageEntity(
                conversationId = conversationId,
                messageId = messageId
            )
        )
    }

    /**
     * Null is the result the DAO can give for a conversation with no stored messages.
     */
    override suspend fun getOldestKnownMessage(conversationId: Long): Message? =
        database.messageDao.getOldestMessageForConversationId(conversationId)

    override suspend fun getOldestMessageId(conversationId: String): String =
        database.messageDao.getOldestMessageId(conversationId)

    override suspend fun getNewestMessageId(conversationId: String): String =
        database.messageDao.getNewestMessageId(conversationId)
}

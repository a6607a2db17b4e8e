package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
internal interface MessageDao {

    /**
     * Returns the flow of all the messages for a conversation with all info about them.
     * The messages are ordered by newest first
     */
    @Transaction
    @Query("SELECT * from messages WHERE conversationId = :conversationId ORDER BY date DESC")
    fun getByConversationId(conversationId: Long): Flow<List<Message>>

    /**
     * Returns a single message (only MessageEntity fields) from its serverId
     */
    @Query("SELECT * from messages WHERE serverId = :serverId")
    suspend fun getByMessageId(serverId: String): MessageEntity?

    /**
     * Returns the serverId of the newest message meaning the message with the newest (highest) date
     */
    @Query("SELECT serverId from messages JOIN conversations ON messages.conversationId = conversations.id WHERE conversations.conversationId = :conversationId ORDER BY date DESC LIMIT 1")
    suspend fun getNewestMessageId(conversationId: String): String?

    /**
     * Returns the serverId of the oldest message meaning the message with the oldest (lowest) date
     */
    @Query("SELECT serverId from messages JOIN conversations ON messages.conversationId = conversations.id WHERE conversations.conversationId = :conversationId ORDER BY date ASC LIMIT 1")
    suspend fun getOldestMessageId(conversationId: String): String?

    /**
     * Returns the oldest message of a conversation
     */
    @Transaction
    @Query("SELECT * from messages WHERE conversationId = :conversationId ORDER BY date ASC LIMIT 1")
    suspend fun getOldestMessageForConversationId(conversationId: Long): Message?

    /**
     * Returns the messages of a conversation whose status differs from the given one
     * (not read yet by default)
     */
    @Query("SELECT m.* FROM messages m LEFT JOIN conversations c ON c.id = m.conversationId WHERE c.conversationId = :conversationId AND NOT status = :status")
    suspend fun getUnreadMessages(
        conversationId: String,
        status: MessageEntity.Status = MessageEntity.Status.READ
    ): List<MessageEntity>

    /**
     * Insert a single message in the database
     * If the message already exists returns -1
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMessage(message: MessageEntity): Long

    /**
     * Update a single message in the database
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMessage(message: MessageEntity): Int

    /**
     * Insert a list of attachments in the database
     * If an attachment already exists it is replaced
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachments(attachments: List<AttachmentEntity>): List<Long>

    /**
     * Update a list of attachments in the database
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAttachments(attachments: List<AttachmentEntity>): Int

    /**
     * Collects all message attachments of a conversation
     */
    @Query("SELECT DISTINCT attachments.* from attachments INNER JOIN messages ON messages.id = attachments.messageId WHERE messages.conversationId = :conversationId")
    suspend fun getConversationAttachments(conversationId: Long): List<AttachmentEntity>

    /**
     * Collects all attachments of a message
     */
    @Query("SELECT * from attachments WHERE messageId = :messageId")
    suspend fun getMessageAttachments(messageId: Long): List<AttachmentEntity>

    /**
     * Set the local path of the attachments having the given remote path.
     */
    @Query("UPDATE attachments SET localPath = :localPath WHERE remotePath = :remotePath")
    suspend fun updateAttachmentLocalPath(localPath: String?, remotePath: String?): Int

    /**
     * Mark a message as sent and store its serverId.
     */
    @Query("UPDATE messages SET status = :status, serverId = :serverId WHERE id = :id")
    suspend fun markAsSent(
        id: Long,
        serverId: String,
        status: MessageEntity.Status = MessageEntity.Status.COMPLETED
    ): Int

    /**
     * Mark a message as created.
     */
    @Query("UPDATE messages SET status = :status WHERE id = :id")
    suspend fun markAsCreated(
        id: Long,
        status: MessageEntity.Status = MessageEntity.Status.CREATED
    ): Int

    /**
     * Mark a message as failed.
     */
    @Query("UPDATE messages SET status = :status WHERE id = :id")
    suspend fun markAsFailed(id: Long, status: MessageEntity.Status = MessageEntity.Status.FAILED): Int

    /**
     * Mark a message as read.
     */
    @Query("UPDATE messages SET status = :status WHERE serverId = :serverId")
    suspend fun markAsRead(serverId: String, status: MessageEntity.Status = MessageEntity.Status.READ): Int

    /**
     * Attachments are all-or-nothing per message. A single stored attachment causes the whole
     * given list to be ignored, even if it holds different files.
     */
    @Transaction
    suspend fun insertNewAttachments(messageId: Long, attachments: List<AttachmentEntity>) {
        // If the message already has attachments we don't insert new ones
        if (getMessageAttachments(messageId).isNotEmpty()) return
        // Each attachment is rebound to the given message row id, overriding whatever messageId it
        // carried.
        insertAttachments(attachments.map { it.copy(messageId = messageId) })
    }

    @Transaction
    suspend fun upsertMessage(message: Message): Long? {
        // With IGNORE, a conflicting row makes the insert return -1 instead of throwing, and that
        // -1 is what triggers the update branch below.
        var updatedMessageId = insertMessage(message.detail)

        // If the message already exists, look up the stored entity by serverId,
        // then by local id, and update it keeping the stored id.
        if (updatedMessageId == -1L) {
            // The stored row is found by serverId first, then by local id. If neither finds it,
            // the message is skipped by returning null instead of being written.
            updatedMessageId =
                message.detail.serverId?.let { getByMessageId(it) }?.id
                    ?: getById(message.detail.id)?.id
                    ?: return null
            // The detail is copied with the stored primary key because @Update matches rows by
            // that key. Without the copy, the id carried by the incoming detail could miss the
            // row.
            updateMessage(message.detail.copy(id = updatedMessageId))
        }
        // This is either the row id of a fresh insert or the id of the existing row that was just
        // updated.
        return updatedMessageId
    }

    /**
     * Lookup by local primary key, used as the fallback in upsertMessage when the serverId is null
     * or unmatched.
     */
    @Query("SELECT * from messages WHERE id = :id")
    suspend fun getById(id: Long): MessageEntity?

    /**
     * Returns the ids of the upserted messages.
     */
    @Transaction
    suspend fun upsertMessages(messages: List<Message>): List<Long> {
        // Null ids are dropped, so the result can be shorter than the input. For example, 3
        // messages with one unmatched conflict yield 2 ids, and positions no longer line up with
        // the input list.
        return messages.map { message ->
            val id = upsertMessage(message)
            // Insert the message attachments if none are stored yet
            if (id != null && !message.attachments.isNullOrEmpty()) {
                // The null check above is on a property, so the compiler cannot smart-cast it.
                // requireNotNull only restates that check.
                insertNewAttachments(id, requireNotNull(message.attachments))
            }
            // The id is kept even when no attachments were inserted, so messages without
            // attachments still appear in the result.
            id
        }.filterNotNull()
    }

    /**
     * Returns null when no stored message has this serverId.
     */
    @Query("SELECT c.conversationId FROM conversations c INNER JOIN messages m ON c.id = m.conversationId WHERE m.serverId = :messageServerId")
    suspend fun getConversationId(messageServerId: String): String?
}

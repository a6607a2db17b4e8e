/*
 * Room access to the conversations table: Flow reads that return Conversation with its relations
 * and re-emit when the observed tables change, suspend lookups, and writes. Lookups and deletes
 * filter on the conversationId column, while relations and upserts use the row's numeric id.
 * upsertConversation chains insertConversation, getEntityById and updateConversation in one
 * transaction.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationDao {

    /**
     * Newest lastMessageDate comes first.
     */
    @Transaction
    @Query("SELECT * FROM conversations ORDER BY lastMessageDate DESC")
    fun getAll(): Flow<List<Conversation>>

    /**
     * Emits null while no row matches.
     */
    @Transaction
    @Query("SELECT * FROM conversations WHERE conversationId = :conversationId")
    fun getById(conversationId: String): Flow<Conversation?>

    @Transaction
    @Query("SELECT * FROM conversations WHERE itemId = :itemId AND partnerId = :partnerId")
    fun getByItemIdAndPartnerId(
        itemId: String,
        partnerId: String,
    ): Flow<Conversation?>

    @Query("SELECT jid FROM conversations WHERE conversationId = :conversationId")
    suspend fun getRealTimeId(conversationId: String): String?

    @Query("SELECT * FROM conversations WHERE conversationId = :conversationId")
    suspend fun getEntityById(conversationId: String): ConversationEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertConversation(conversation: ConversationEntity): Long

    /**
     * Returns how many rows were updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateConversation(conversation: ConversationEntity): Int

    // Inserts the conversation, or updates the existing row when the insert is ignored
    @Transaction
    suspend fun upsertConversation(conversation: ConversationEntity): Long {
        // With IGNORE, Room returns -1 when the insert conflicted with an existing row.
        val id = this.insertConversation(conversation)
        if (id != -1L) return id
        // The existing row is found by conversationServerId; if none is found, -1 is returned and
        // nothing is updated.
        val entity = this.getEntityById(conversation.conversationServerId.orEmpty()) ?: return -1L
        // Copying in the stored id makes the update target the existing row by primary key.
        this.updateConversation(conversation.copy(id = entity.id))
        return entity.id
    }

    /**
     * Returns 0 when no conversation has this conversationId.
     */
    @Query("UPDATE conversations SET unreadMessages = 0 WHERE conversationId = :conversationId")
    suspend fun markAsRead(conversationId: String): Int

    @Query("DELETE FROM conversations WHERE conversationId = :conversationId")
    suspend fun deleteConversation(conversationId: String): Int

    /**
     * Removes recent rows absent from the given list: rows dated before date are kept even when
     * not listed, so with the list ["a"], a row "b" newer than date is deleted and an older "b"
     * stays.
     */
    @Query("DELETE FROM conversations WHERE conversationId NOT IN (:existingConversations) AND lastMessageDate >= :date")
    suspend fun deleteConversationsFrom(
        date: LocalDateTime,
        existingConversations: List<String>,
    ): Int
}

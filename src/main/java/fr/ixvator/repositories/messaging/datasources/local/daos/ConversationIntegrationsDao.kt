/*
 * Room access to conversation_integrations: a Flow of all rows, inserts, lookups, updates and
 * deletion by conversation. insertConversationIntegrations with a list runs in one transaction,
 * checking integrationExists for each entry and inserting only the (conversationId,
 * integrationName) pairs not yet stored. The list and single-entity inserts use REPLACE, so
 * callers that skip the check can overwrite conflicting rows.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationIntegrationsDao {

    @Query("SELECT * FROM conversation_integrations")
    fun conversationIntegrationsList(): Flow<List<ConversationIntegrationsEntity>>

    /**
     * Returns the new row ids in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversationIntegrationsList(
        conversationIntegrations: List<ConversationIntegrationsEntity>
    ): List<Long>

    // Inserts only the integrations not yet stored for their conversation
    @Transaction
    suspend fun insertConversationIntegrations(conversationIntegrations: List<ConversationIntegrationsEntity>) {
        // Entries are checked one at a time, so if the list holds the same pair twice, the first
        // is inserted and the second is skipped.
        conversationIntegrations.forEach {
            if (!this.integrationExists(it.conversationId, it.integrationName)) {
                // Kotlin resolves this call to the single-entity overload, not this list method.
                this.insertConversationIntegrations(it)
            }
        }
    }

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM conversation_integrations WHERE conversationId = :conversationId AND integrationName = :integrationName)")
    suspend fun integrationExists(conversationId: Long, integrationName: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversationIntegrations(conversationIntegrations: ConversationIntegrationsEntity): Long

    @Query("SELECT * FROM conversation_integrations WHERE id = :id")
    suspend fun getById(id: Long): ConversationIntegrationsEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateConversationIntegrations(conversationIntegrations: ConversationIntegrationsEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateConversationIntegrationsList(conversationIntegrations: List<ConversationIntegrationsEntity>): Int

    /**
     * Removes every integration link of one conversation by its numeric id.
     */
    @Query("DELETE FROM conversation_integrations WHERE conversationId = :conversationId")
    suspend fun deleteIntegrations(conversationId: Long)
}

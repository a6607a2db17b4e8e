/*
 * Room access to integrations, their configurations and the Integration view that carries each
 * integration's actions. upsertIntegration builds on the ignoring insert: it either adds a new row
 * or patches the stored one. Reads come one at a time, as Flows that re-emit on table changes, or
 * eagerly with actions attached, and deletes work per conversation.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationConfigurationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IntegrationDao {
    /**
     * IGNORE leaves the stored row untouched on a conflict and returns -1 instead of a row id, and
     * upsertIntegration depends on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIntegration(integration: IntegrationEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntegrations(integrations: List<IntegrationEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntegrationsConfiguration(configurations: List<IntegrationConfigurationEntity>)

    @Query(
        "SELECT * FROM integrations WHERE conversationId = :conversationId AND name = :name"
    )
    suspend fun getByConversationIdAndName(
        conversationId: Long,
        name: String
    ): IntegrationEntity

    /**
     * Runs the insert, the lookup and the update in one transaction, so no other write lands
     * between them. Example: a new integration gets its fresh row id back. If the insert returns
     * -1 and the stored row with the same conversationId and name has id 7, only its completed
     * flag is overwritten and 7 is returned.
     */
    @Transaction
    suspend fun upsertIntegration(integration: IntegrationEntity): Long {
        val itemId = insertIntegration(integration)

        // If the integration already exist, insert will fail so we will query and update it.
        return if (itemId == -1L) {
            val existsItem =
                getByConversationIdAndName(
                    integration.conversationId,
                    integration.name
                )
            val updatedItem =
                existsItem.copy(
                    completed = integration.completed,
                )
            updateIntegration(updatedItem)
            existsItem.id
        } else {
            itemId
        }
    }

    @Query("SELECT * FROM integrations WHERE id = :id")
    suspend fun getById(id: Long): IntegrationEntity

    /**
     * The transaction makes the integration row and its separately queried actions come from one
     * consistent state of the database.
     */
    @Query("SELECT * FROM integrations WHERE id = :id")
    @Transaction
    suspend fun getByIdEagerly(id: Long): Integration

    @Query("SELECT * FROM integrations")
    fun integrationList(): Flow<List<IntegrationEntity>>

    @Query("SELECT * FROM integrations")
    @Transaction
    fun integrationListEagerly(): Flow<List<Integration>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateIntegration(integration: IntegrationEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateIntegrations(integrations: List<IntegrationEntity>): Int

    /**
     * SQLite EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM integration_configurations WHERE name = :name)")
    suspend fun configurationExists(name: String): Boolean

    @Query("DELETE FROM integrations WHERE  conversationId = :conversationId")
    suspend fun deleteIntegrations(conversationId: Long)
}

/*
 * Room access to integration actions: inserts replace conflicting rows and report row ids, updates
 * report changed-row counts, and actions can be read one at a time, streamed as a Flow, or deleted
 * together by their owning integration.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationActionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IntegrationActionDao {
    /**
     * With REPLACE, a conflicting row is deleted and then inserted again, so the returned row id
     * belongs to the newly written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntegrationAction(integration: IntegrationActionEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntegrationActions(integrations: List<IntegrationActionEntity>): List<Long>

    @Query("SELECT * FROM integration_actions")
    fun integrationActionList(): Flow<List<IntegrationActionEntity>>

    @Query("SELECT * FROM integration_actions WHERE id = :id")
    suspend fun getById(id: Long): IntegrationActionEntity

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateIntegrationAction(integration: IntegrationActionEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateIntegrationActions(integrations: List<IntegrationActionEntity>): Int

    /**
     * Deletes every action of one integration, and matching no rows is not an error.
     */
    @Query("DELETE FROM integration_actions WHERE integrationId = :integrationId")
    suspend fun deleteIntegrationActions(integrationId: Long)
}

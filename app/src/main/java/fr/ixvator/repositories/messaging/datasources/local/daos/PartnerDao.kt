/*
 * Room access to the partners table, keyed by userServerId. Narrow writes such as the connected
 * flag, detail fields and blocked flag run as targeted UPDATE queries. upsertPartner merges an
 * incoming partner into the stored row by checking, reading, then updating or inserting.
 * partnerList exposes the whole table as a Flow.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PartnerDao {

    @Query("SELECT * FROM partners WHERE userServerId = :id")
    suspend fun getById(id: String): PartnerEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPartner(partner: PartnerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPartners(partner: List<PartnerEntity>)

    /**
     * Returns the number of rows changed, which is 0 when no stored row has the same primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePartner(partner: PartnerEntity): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePartners(partner: List<PartnerEntity>): Int

    @Query("SELECT EXISTS(SELECT * FROM partners WHERE userServerId = :id)")
    suspend fun partnerExists(id: String): Boolean

    /**
     * The transaction keeps the existence check, the read and the write together, so no other
     * write lands between them.
     */
    @Transaction
    suspend fun upsertPartner(partner: PartnerEntity) {
        if(partnerExists(partner.userServerId)) {
            val localPartner = getById(partner.userServerId)
            updatePartner(
                localPartner.copy(
                    name = partner.name,
                    status = partner.status ?: localPartner.status,
                    connected = partner.connected
                )
            )
        }
        else insertPartner(partner)
    }

    @Query("UPDATE partners SET connected = :connected WHERE userServerId = :partnerId")
    suspend fun updateRealTimeStatus(partnerId: String, connected: Boolean): Int

    /**
     * Unlike upsertPartner, a null passed here is written as NULL.
     */
    @Query("UPDATE partners SET profilePictureUrl = :picture, status = :type, storeId = :storeId WHERE userServerId = :partnerId")
    suspend fun updatePartnerDetail(partnerId: String, picture: String?, type: PartnerEntity.Type?, storeId: Long?)

    @Query("SELECT * FROM partners")
    fun partnerList(): Flow<List<PartnerEntity>>

    /**
     * Whole-row upsert: an existing row takes every column from the given entity, with none of
     * upsertPartner's merging.
     */
    @Upsert(entity = PartnerEntity::class)
    suspend fun upsertPartners(partners: List<PartnerEntity>)

    @Query("UPDATE partners SET blocked = :blocked WHERE userServerId = :partnerId")
    suspend fun markAsBlocked(partnerId: String, blocked: Boolean): Int
}

/*
 * Room access to the ad table: rows are inserted, read back newest first, and pruned by id.
 */
package fr.ixvator.repositories.adseenhistory.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import fr.ixvator.repositories.adseenhistory.entities.AdObreRiaDatabaseModel

import io.reactivex.Single

@Dao
interface AdObreRiaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdObreRia(adObreRia: AdObreRiaDatabaseModel): Long

    @Query("SELECT * from AdObreRiaTable ORDER BY id DESC LIMIT :limit")
    fun getAdsObreRia(limit: Int): Single<List<AdObreRiaDatabaseModel>>

    /**
     * Removes every row whose id is below the given one and returns how many were removed.
     */
    @Query("DELETE from AdObreRiaTable WHERE id < :id")
    fun deleteAdObreRiaOlderThan(id: Long): Int
}

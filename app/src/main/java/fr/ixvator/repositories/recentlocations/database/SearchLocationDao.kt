/*
 * Room access to the recent search locations table: a one-shot read of every row ordered by id, a
 * full clear, and a single-row insert.
 */
package fr.ixvator.repositories.recentlocations.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fr.ixvator.repositories.recentlocations.entities.SearchLocationDatabaseModel
import io.reactivex.Single

@Dao
interface SearchLocationDao {
    @Query("SELECT * FROM ${SearchLocationDatabaseModel.TABLE_NAME} ORDER BY id")
    fun getRecentLocations(): Single<List<SearchLocationDatabaseModel>>

    @Query("DELETE FROM ${SearchLocationDatabaseModel.TABLE_NAME}")
    fun removeAllRecentLocations(): Int

    /**
     * A row whose id already exists overwrites the stored one; the returned value is the inserted
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentLocation(searchLocation: SearchLocationDatabaseModel): Long
}

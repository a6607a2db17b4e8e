package fr.ixvator.repositories.draftAd.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel

import io.reactivex.Single

/**
 * The partial query fills only the summary columns; the other fields of those models are left
 * unset and must not be read as saved values.
 */
@Dao
interface DraftAdDao {
    /**
     * Insert DraftAd: update if already exist
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(draftAd: DraftAdDatabaseModel): Long

    /**
     * Select all id of [DraftAdDatabaseModel] in database
     */
    @Query("SELECT id FROM draftAdTable")
    fun retrieveDraftListIds(): Single<List<Long>>

    /**
     * Select the summary fields of all [DraftAdDatabaseModel] in database, newest id first
     */
    @Query("SELECT id, subject, categoryId, date, price, thumbId FROM draftAdTable ORDER BY id DESC")
    fun retrievePartialAdDraft(): Single<List<DraftAdDatabaseModel>>

    /**
     * Returns the number of rows deleted, which is 0 when no draft has that id.
     */
    @Query("DELETE FROM draftAdTable WHERE id =:adId")
    fun deleteDraftById(adId: Long): Int

    /**
     * Select [DraftAdDatabaseModel] in database with it's id
     */
    @Query("SELECT * FROM draftAdTable WHERE id = :id")
    fun retrieveFullAdDraftById(id: Long): Single<DraftAdDatabaseModel>

    /**
     * Return the length of table database
     */
    @Query("SELECT COUNT(id) FROM draftAdTable")
    fun draftCount(): Single<Int>

    /**
     * Delete the given drafts
     */
    @Delete
    fun deleteDraftAds(draftAds: List<DraftAdDatabaseModel>): Int
}

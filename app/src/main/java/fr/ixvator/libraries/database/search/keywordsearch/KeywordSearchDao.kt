/*
 * Room data access for saved keyword criteria: insert, exact lookup, most-recent listing,
 * substring search and delete. Because keyword is unique and inserts use REPLACE, saving an
 * existing keyword swaps the old row for a new one with a new id, so it then sorts first by
 * keywordId DESC.
 */
package fr.ixvator.libraries.database.search.keywordsearch

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface KeywordSearchDao {

    /*
     * Methods dealing with keyword search criteria stored in database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Long

    /**
     * IS works like = but also matches NULL; it returns null when no row matches and runs
     * synchronously, unlike the Single queries.
     */
    @Query("SELECT * from KeywordSearchCriteriaTable WHERE keyword IS :keyword")
    fun getSearchCriteria(keyword: String): KeywordSearchCriteriaDatabaseModel?

    @Query("SELECT * from KeywordSearchCriteriaTable ORDER BY keywordId DESC LIMIT :limit")
    fun getSearchCriteria(limit: Int): Single<MutableList<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Wraps the argument in % wildcards, so "art" matches "cartoon"; any % or _ typed in the
     * keyword also acts as a wildcard.
     */
    @Query("SELECT * from KeywordSearchCriteriaTable WHERE keyword LIKE '%' || :keyword || '%'")
    fun getSearchCriteriaByKeyword(keyword: String): Single<MutableList<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Matches on the primary key and returns the count of rows deleted, 0 when that id is absent.
     */
    @Delete
    fun removeSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Int
}

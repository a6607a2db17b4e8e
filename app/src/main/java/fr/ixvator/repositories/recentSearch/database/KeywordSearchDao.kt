package fr.ixvator.repositories.recentSearch.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel

import io.reactivex.Single

/**
 * All queries related to keyword search operations.
 */
@Dao
interface KeywordSearchDao {

    /**
     * Insert a search criteria in the database. If the search criteria already exists (based on keyword)
     * then replace it.
     *
     * @param[keywordSearchCriteria] search criteria to insert.
     * @return The SQLite row id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Long

    /**
     * Fetch recent search keywords and return limited number of records.
     *
     * @param limit Max number of records to retrieve.
     * @return A Single representing a list of found search criteria.
     */
    @Query("SELECT * from KeywordSearchCriteriaTable ORDER BY keywordId DESC LIMIT :limit")
    fun getSearchCriteria(limit: Int): Single<List<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Filter recent search criteria by keyword.
     *
     * @param[keyword] keyword that can include part of it or all.
     *
     * @return A Single representing the list of search criteria containing the keyword.
     */
    @Query("SELECT * from KeywordSearchCriteriaTable WHERE keyword LIKE '%' || :keyword || '%'")
    fun getSearchCriteriaByKeyword(keyword: String): Single<List<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Get a search criteria by its keyword.
     *
     * @param[keyword] keyword of the search criteria.
     *
     * @return The search criteria matching the provided keyword, or null if none.
     */
    @Query("SELECT * from KeywordSearchCriteriaTable WHERE keyword IS :keyword")
    fun getSearchCriteria(keyword: String): KeywordSearchCriteriaDatabaseModel?

    /**
     * Delete a specified search criteria from the database.
     *
     * @param keywordSearchCriteria search criteria to be removed.
     * @return The number of rows affected.
     */
    @Delete
    fun removeSearchCriteria(keywordSearchCriteria: KeywordSearchCriteriaDatabaseModel): Int
}

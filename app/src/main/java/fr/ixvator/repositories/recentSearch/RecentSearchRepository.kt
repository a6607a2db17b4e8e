package fr.ixvator.repositories.recentSearch

import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Access the local search resources.
 */
interface RecentSearchRepository {

    /**
     * Retrieve most recent keyword search criteria.
     */
    fun retrieveRecentSearch(limit: Int): Single<List<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Retrieve recent search criteria by keyword.
     */
    fun getRecentSearchByKeyword(keyword: String): Single<List<KeywordSearchCriteriaDatabaseModel>>

    /**
     * Save or add new keyword search criteria in the recent list.
     */
    fun addSearchKeyword(keywordSearchCriteriaDatabaseModel: KeywordSearchCriteriaDatabaseModel): Completable

    /**
     * Delete search criteria.
     */
    fun deleteRecentSearchKeyword(keyword: String): Completable
}

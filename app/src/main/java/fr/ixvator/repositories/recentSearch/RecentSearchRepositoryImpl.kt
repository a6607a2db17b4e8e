package fr.ixvator.repositories.recentSearch

import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Access the local search resources.
 */
@Singleton
class RecentSearchRepositoryImpl @Inject constructor(
    private val lbcDatabase: LbcDatabase
) : RecentSearchRepository {

    /**
     * Retrieve recent keyword search criteria.
     * fetches them from local database.
     */
    override fun retrieveRecentSearch(limit: Int): Single<List<KeywordSearchCriteriaDatabaseModel>> {
        Timber.i("Retrieving all recent search keywords")
        // The query orders by keywordId descending, so the newest keywords come first, capped at
        // limit rows.
        return lbcDatabase.keywordSearchDao()
                .getSearchCriteria(limit)
                .subscribeOn(Schedulers.io())
    }

    /**
     * filter recent search criteria by keyword.
     *
     * @param[keyword] prefix or a part of recent search keyword
     *
     * @return list of search criteria which contain keyword.
     */
    override fun getRecentSearchByKeyword(keyword: String): Single<List<KeywordSearchCriteriaDatabaseModel>> {
        Timber.i("Retrieving all filtered search keywords by keyword part : %s", keyword)
        return lbcDatabase.keywordSearchDao().getSearchCriteriaByKeyword(keyword).subscribeOn(Schedulers.io())
    }

    /**
     * Save or add new keyword search criteria in the local database.
     *
     * @param[keywordSearchCriteriaDatabaseModel] search criteria to be inserted into local database
     */
    override fun addSearchKeyword(keywordSearchCriteriaDatabaseModel: KeywordSearchCriteriaDatabaseModel): Completable {
        Timber.i("Saving search keyword : %s ", keywordSearchCriteriaDatabaseModel.keyword)
        // fromCallable defers the blocking DAO insert until subscription and runs it on the io
        // scheduler. Because keyword is unique and the strategy is REPLACE, saving an existing
        // keyword replaces its row and a null id gets a fresh keywordId, moving it to the top of
        // the newest-first list.
        return Completable.fromCallable {
            lbcDatabase.keywordSearchDao().addSearchCriteria(keywordSearchCriteriaDatabaseModel)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Delete recent search keyword.
     *
     * @param[keyword] keyword of the recent search to delete
     */
    override fun deleteRecentSearchKeyword(keyword: String): Completable {
        Timber.i("Deleting recent search keywords : %s", keyword)
        return Completable.fromCallable {
            lbcDatabase.keywordSearchDao().run {
                // The row is looked up first because @Delete matches on the primary key, not on
                // the keyword. When no row has this keyword, nothing is deleted and 0 stands in
                // for the row count, so the Completable still completes normally.
                getSearchCriteria(keyword)?.let {
                    removeSearchCriteria(it)
                } ?: 0
            }
        }.subscribeOn(Schedulers.io())
    }
}

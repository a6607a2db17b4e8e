package fr.ixvator.feature.search.usecases

import fr.ixvator.feature.search.entities.KeywordSearchCriteria
import fr.ixvator.feature.search.models.SearchCompletionUi
import fr.ixvator.feature.search.models.mapper.SearchCompletionUiMapper
import fr.ixvator.feature.search.use_cases.mappers.KeywordSearchCriteriaDataModelMapper
import fr.ixvator.repositories.recentSearch.RecentSearchRepository
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.searchcompletion.SearchCompletionRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Singleton

/**
 * Scoped as a singleton but has no injected constructor annotation here, so it must be provided
 * explicitly by a module.
 */
@Singleton
class KeywordSearchUseCase(private val mRecentSearchRepository: RecentSearchRepository,
                           private val mSearchCompletionRepository: SearchCompletionRepository,
                           private val mReferenceRepository: ReferenceRepository) {

    /**
     * Gives all the recent searches by keyword
     *
     * @return observable for the recent search list
     */
    fun getRecentKeywordSearches(): Single<List<KeywordSearchCriteria>> =
            mRecentSearchRepository.retrieveRecentSearch(GET_RECENT_SEARCH_LIMIT)
                .sortAndConvertSearchResult()

    /**
     * Gives a recent search by keyword
     *
     * @param keyword
     * keyword to which we want to find related recent searches
     * @return observable for recent keyword search
     */
    fun getRecentKeywordSearchMatching(keyword: String): Single<List<KeywordSearchCriteria>> =
            mRecentSearchRepository.getRecentSearchByKeyword(keyword)
                .sortAndConvertSearchResult()

    /**
     * Auto completion for text search.
     * Each suggestion gets its search category from the reference repository.
     *
     * @param keyword
     * keyword for the suggestions
     * @return observable that match the given text
     */
    fun getSuggestionsMatching(keyword: String): Single<List<SearchCompletionUi>> =
            mSearchCompletionRepository.getCompletion(keyword)
                .flattenAsObservable { it }
                .map { SearchCompletionUiMapper(it) }
                .toList()
                .map {
                    // Mutates each mapped item in place; the category lookup runs synchronously on
                    // whatever thread the completion Single emits on.
                    it.forEach {
                        it.category = mReferenceRepository.getSearchCategoryById(it.categoryId)
                    }
                    // Returns the same list instance that was filled in above, so callers receive
                    // the items with category set.
                    return@map it
                }

    /**
     * Saves the search into the database.
     * The observable doesn't emit anything. The purpose is to make calls and to handle errors.
     *
     * @param keyword
     * search keyword made by the user
     * @return saving operation to the database
     */
    fun saveSearchByKeyword(keyword: String): Completable =
            mRecentSearchRepository.addSearchKeyword(KeywordSearchCriteriaDatabaseModel(keyword))

    /**
     * Deletes the recent keyword search from the DB
     *
     * @param keyword
     * keyword to delete from DB
     * @return deletion operation, observed on the main thread
     */
    fun deleteSearchByKeyword(keyword: String): Completable =
            mRecentSearchRepository.deleteRecentSearchKeyword(keyword).observeOn(AndroidSchedulers.mainThread())

    /**
     * Converts recent search database models into domain objects,
     * used by the getRecentKeywordSearch methods.
     *
     * @return observable for recent search
     */
    private fun Single<List<KeywordSearchCriteriaDatabaseModel>>.sortAndConvertSearchResult(): Single<List<KeywordSearchCriteria>> {
        // Despite the name, no sorting happens here: the repository order is kept as emitted, and
        // an empty list yields an empty list rather than an error.
        return this.flattenAsObservable { it }
                .map { KeywordSearchCriteriaDataModelMapper.convertKeywordSearchCriteriaDatabaseModel(it) }
                .toList()
    }

    /**
     * Caps the recent searches requested from the repository at 5 entries.
     */
    companion object {
        /**
         * Recent search limit size
         */
        private const val GET_RECENT_SEARCH_LIMIT = 5

    }
}

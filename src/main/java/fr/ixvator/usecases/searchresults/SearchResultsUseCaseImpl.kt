/*
 * Builds search requests from a request model and hands them to the repository, and exposes stored
 * results as a stream of mapped search results. search, refresh and nextResults each build a
 * request carrying the current user's id and a top-ads count, and on success get back a search id
 * as a Long. nextResults first reads the stored pages to take the last page's pivot. flow maps
 * each repository emission through an ad factory that loads regions and categories once on the
 * default scope, so the first emission waits until that load is done.
 */
package fr.ixvator.usecases.searchresults

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.User
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.SearchResponsesRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.search.SearchRequestUtils
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchlistingfeaturedpositions.topAdsInRange

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SearchResultsUseCaseImpl @Inject constructor(
    @ApplicationContext context: Context,
    categoriesUseCase: CategoriesUseCase,
    getRegionDeptUseCase: GetRegionDeptUseCase,
    @Dispatcher(Dispatcher.Type.Default) private val defaultScope: CoroutineScope,
    @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val searchResponsesRepository: SearchResponsesRepository
) : SearchResultsUseCase {

    // Built once in the background, awaited by every mapped search result
    private val adFactory = defaultScope.async {
        val legacyRegions = getRegionDeptUseCase.getLegacyCoreRegions()
        val categories = categoriesUseCase.all()
        SearchAdFactory(context, legacyRegions, categories)
    }

    /**
     * search and refresh build the same request for the range 0 to 22 and differ only in which
     * repository call receives it.
     */
    override suspend fun search(
        searchRequestModel: SearchRequestModel,
        listingSource: SearchRequest.ListingSource?
    ): ResultOf<Long, Throwable> = searchResponsesRepository.search(
        SearchRequestUtils.buildSearchRequest(
            searchRequest = searchRequestModel,
            userId = user.id,
            listingSource = listingSource,
            topAdsRange = featuredLimit(
                startRange = 0,
                endRange = 22
            )
        )
    )

    override suspend fun refresh(
        searchRequestModel: SearchRequestModel,
        listingSource: SearchRequest.ListingSource?
    ): ResultOf<Long, Throwable> = searchResponsesRepository.refresh(
        SearchRequestUtils.buildSearchRequest(
            searchRequest = searchRequestModel,
            userId = user.id,
            listingSource = listingSource,
            topAdsRange = featuredLimit(
                startRange = 0,
                endRange = 22
            )
        )
    )

    override suspend fun clearId(searchId: Long) = searchResponsesRepository.clearId(searchId)

    override suspend fun nextResults(
        searchRequestModel: SearchRequestModel,
        startIndex: Int,
    ): ResultOf<Long, Throwable> = runCatching {
        // first() takes only the current emission of the stored pages, so this is a one-off read
        // rather than a subscription.
        val results = searchResponsesRepository.get(
            searchId = searchRequestModel.id
        ).first()
        // An empty page list makes last() throw, and runCatching turns that into a
        // ResultOf.Failure instead of letting it escape.
        val pivot = results.last().pivot
        // The window follows the caller's offset: a startIndex of 44 gives a range of 44 to 66.
        val topAdsRange = featuredLimit(
            startRange = startIndex,
            endRange = startIndex + 22
        )
        SearchRequestUtils.buildSearchRequest(
            searchRequest = searchRequestModel,
            userId = user.id,
            listingSource = SearchRequest.ListingSource.PAGINATION,
            topAdsRange = topAdsRange,
            pivot = pivot,
        )
    }.fold(
        onSuccess = { search -> searchResponsesRepository.search(search) },
        onFailure = { ResultOf.Failure(it) },
    )

    override suspend fun flow(
        searchRequestModel: SearchRequestModel,
        searchProperties: SearchProperties?
    ): Flow<SearchResults> = searchResponsesRepository.get(
        searchId = searchRequestModel.id
    ).map { results ->
        val adFactory = adFactory.await()
        results.toSearchResults(
            adFactory,
            searchProperties,
            searchRequestModel.categoryId ?: ""
        )
    }
        .flowOn(defaultDispatcher)

    override fun hasData(searchRequestModel: SearchRequestModel): Boolean =
        searchResponsesRepository.hasData(searchId = searchRequestModel.id)

    /**
     * Read from the repository on every access, so each request built above uses whoever the
     * current user is at that moment.
     */
    private val user: User
        get() = userRepository.getUser()

    // Top ads count for the given range, or a single one when the all-categories flag is off
    private fun featuredLimit(startRange: Int, endRange: Int) =
        when (RemoteConfig.get(SearchRemoteFeatureFlags.TopAdsAllCategories)) {
            // Any value of the flag other than true, including null, falls through to the
            // single-ad branch.
            true -> topAdsInRange(startRange, endRange)
            else -> 1
        }
}

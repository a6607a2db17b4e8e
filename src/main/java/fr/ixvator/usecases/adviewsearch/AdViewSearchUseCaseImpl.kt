package fr.ixvator.usecases.adviewsearch

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.searchlisting.ListingUseCase
import fr.ixvator.usecases.searchlisting.model.SeenAdsListing
import fr.ixvator.usecases.searchresults.SearchProperties
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Provides the search results and the ad listing of a search, and handles its pagination.
 *
 * @param searchRequestModel The request model specifying the search parameters.
 * @param searchResultsUseCase Use case for fetching search results.
 * @param listingUseCase Use case for generating the list of ads for the swipe UI.
 * @param defaultScope Coroutine scope for background operations.
 */
internal class AdViewSearchUseCaseImpl @AssistedInject constructor(
    @Assisted
    private val searchRequestModel: SearchRequestModel,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val listingUseCase: ListingUseCase,
    @param:Dispatcher(type = Dispatcher.Type.Default)
    private val defaultScope: CoroutineScope,
) : AdViewSearchUseCase {

    /**
     * Shared flow of search results.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val searchResults: SharedFlow<SearchResults> =
        flowOf(searchRequestModel).transformLatest { searchRequestModel ->
            emitAll(
                searchResultsUseCase.flow(
                    requestModel = searchRequestModel,
                    searchProperties = SearchProperties(searchOnLoad = true),
                )
            )
        }.shareIn(defaultScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 500), replay = 1)

    /**
     * Shared flow of the list of [Ad]
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val ads: SharedFlow<List<Ad>> =
        searchResults.transformLatest { searchResults ->
            emitAll(listingUseCase.swipeListingFlow(searchResults, searchRequestModel))
        }.shareIn(defaultScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 500), replay = 1)

    /**
     * Shared flow of the [SeenAdsListing]
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val seenAdsListing: SharedFlow<SeenAdsListing> =
        searchResults.transformLatest { searchResults ->
            emitAll(listingUseCase.swipeListingFlowWithSeenAds(searchResults, searchRequestModel))
        }.shareIn(defaultScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 500), replay = 1)

    /**
     * Search, refresh and data checks are all keyed by the request model given to the factory, so
     * one instance always serves a single search.
     */
    override suspend fun search(): ResultOf<Long, Throwable> {
        return searchResultsUseCase.search(searchRequestModel)
    }

    override suspend fun refresh(): ResultOf<Long, Throwable> {
        return searchResultsUseCase.refresh(searchRequestModel)
    }

    /**
     * This check is synchronous and does not wait on the searchResults flow.
     */
    override fun isDataPresent(): Boolean {
        return searchResultsUseCase.hasData(searchRequestModel)
    }

    /**
     * Handles pagination logic.
     * When the user approaches the end of the current list, it triggers fetching the next page.
     */
    override fun onItemAtPosition(position: Int) {
        // Pagination runs in the shared default scope, so the caller never suspends. Each position
        // change launches its own coroutine, and these are not deduplicated here.
        defaultScope.launch {
            // Both reads take the latest replayed value. If neither flow has a subscriber or a
            // cached value yet, first() starts the upstream and suspends until a value arrives.
            val searchResults = searchResults.first()
            val listing = ads.first()

            // Prefetch window: the next page is requested once the position is within the last 10
            // items. With 40 ads, any position from 30 on triggers it. While endReached is true,
            // no request is made. An empty listing gives a threshold of -10, so any position
            // triggers a fetch.
            if (!searchResults.endReached && position >= listing.size - 10) {
                // The current listing size is passed as the offset for the next page. Repeated
                // calls before the listing grows pass the same size each time.
                searchResultsUseCase.nextResults(searchRequestModel, listing.size)
            }
        }
    }

    /**
     * The search request model is supplied at creation time. The other dependencies are injected.
     */
    @AssistedFactory
    internal interface Factory : AdViewSearchUseCaseFactory {
        override fun create(
            @Assisted searchRequestModel: SearchRequestModel
        ): AdViewSearchUseCaseImpl
    }
}

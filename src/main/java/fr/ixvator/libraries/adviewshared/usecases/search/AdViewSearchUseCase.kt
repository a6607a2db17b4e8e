package fr.ixvator.libraries.adviewshared.usecases.search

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
import fr.ixvator.usecases.searchresults.SearchResultsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * This class allows to get all data needed for a dedicated search that corresponds to an ad view.
 */
class AdViewSearchUseCase @AssistedInject constructor(
    @Assisted private val searchRequestModel: SearchRequestModel,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val listingUseCase: ListingUseCase,
    @Dispatcher(type = Dispatcher.Type.Default) private val defaultScope: CoroutineScope
) {
    /**
     * Get search results corresponding to the search request that created this class
     */
    private val searchResults: SharedFlow<SearchResults> = flowOf(searchRequestModel)
        .transformLatest { requestModel ->
            emitAll(
                searchResultsUseCase.flow(
                    requestModel,
                    SearchResultsUseCase.SearchProperties(true)
                )
            )
        }.shareIn(
            scope = defaultScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 500),
            replay = 1,
        )

    /**
     * This [SharedFlow] returns the current [Ad] list extracted from the current [SearchResults].
     */
    val ads: SharedFlow<List<Ad>> = searchResults
        .transformLatest { searchResults ->
            emitAll(
                listingUseCase.swipeListingFlow(
                    searchResults = searchResults,
                    searchRequestModel = searchRequestModel
                )
            )
        }
        .shareIn(
            scope = defaultScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 500),
            replay = 1,
        )

    /**
     * This [SharedFlow] returns the current [SeenAdsListing] built from the current [SearchResults].
     */
    val seenAdsListing: SharedFlow<SeenAdsListing> = searchResults
        .transformLatest { searchResults ->
            emitAll(
                listingUseCase.swipeListingFlowWithSeenAds(
                    searchResults = searchResults,
                    searchRequestModel = searchRequestModel
                )
            )
        }
        .shareIn(
            scope = defaultScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 500),
            replay = 1,
        )

    /**
     * Launches a search
     */
    suspend fun search(): ResultOf<Long, Throwable> = searchResultsUseCase.search(searchRequestModel)

    /**
     * Triggers the refresh of the search results and their related ads
     */
    suspend fun refresh(): ResultOf<Long, Throwable> = searchResultsUseCase.refresh(searchRequestModel)

    /**
     * This method returns if data is already present for the current search in memory or not
     *
     * @return a [Boolean]
     */
    fun isDataPresent(): Boolean {
        // Checks only what searchResultsUseCase already holds for this request; it does not start
        // a search.
        return searchResultsUseCase.hasData(searchRequestModel)
    }

    /**
     * Calls for new page of search results to be requested (if we haven't already hit the
     * end-of-list) when a particular index in the ads list is displayed.
     *
     * @param position the index of the ad just viewed
     */
    fun onItemAtPosition(
        position: Int
    ) {
        // Runs on defaultScope, so the check and the page request outlive the caller; several
        // quick calls can each launch a request for the same offset.
        defaultScope.launch {
            // first() subscribes to the shared flows; with replay = 1 it returns the cached value
            // when one exists, otherwise it waits for the first emission.
            val searchResults = searchResults.first()
            val listingUseCaseSnapshot = ads.first()

            // Requests the next page once the viewed index is within THRESHOLD of the end.
            // Example: with 30 ads, any position from 20 on triggers it; with fewer than 10 ads
            // every position does.
            if (!searchResults.endReached && position >= listingUseCaseSnapshot.size - THRESHOLD) {
                // The current ad count is passed as the offset, so the next page starts after the
                // ads already listed.
                searchResultsUseCase.nextResults(searchRequestModel, listingUseCaseSnapshot.size)
            }
        }
    }

    data class AdViewSearchException(val msg: String): java.lang.IllegalStateException(msg)

    companion object {
        /**
         * Distance from the end of the ads list, in items, at which the next page is requested.
         */
        const val THRESHOLD = 10
    }

    /**
     * The search request is supplied at creation, so each instance is bound to one search; the
     * other dependencies come from injection.
     */
    @AssistedFactory
    interface Factory {
        /**
         * Creates an [AdViewSearchUseCase] made for the provided [searchRequestModel]
         */
        fun create(@Assisted searchRequestModel: SearchRequestModel): AdViewSearchUseCase
    }
}

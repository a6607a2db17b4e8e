/*
 * Builds a shared chain of flows from one fixed search request. requestFlow runs the search
 * through pagingRepository. loadedResults and listedSearchResults each rebuild the listing through
 * resultsMapper whenever new results arrive. Each flow is shared in defaultScope, stays active 500
 * ms after its last subscriber leaves, and replays its latest value. transformLatest cancels an
 * unfinished listing build when newer results come in.
 */
package adsource

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import search.listing.ListingUseCase
import ads.widgets.SearchRequestBuilder

/**
 * Shares the search results of a search request and the listing built from them.
 */
class SearchResultsFlows(
    val searchRequestModel: SearchRequestModel,
    val configuration: ListingConfiguration?,
    val pagingRepository: SearchRequestBuilder,
    val resultsMapper: ListingUseCase,
    val defaultScope: CoroutineScope
) : SearchResultsHolder {

    /**
     * Search results of [searchRequestModel].
     */
    internal val requestFlow = flowOf(searchRequestModel)
        .transformLatest { request ->
            emitAll(pagingRepository.search(request))
        }.shareIn(defaultScope, SharingStarted.WhileSubscribed(500L), replay = 1)

    /**
     * Flow that return the current loaded results.
     */
    internal val loadedResults = requestFlow
        .transformLatest { searchResults ->
            val listingConfiguration = configuration ?: ListingConfiguration(searchRequestModel, false)
            // When no configuration was injected, falls back to one built from the request with
            // false. Listing emissions become the loaded results.
            emitAll(resultsMapper.buildListingFlow(searchResults, listingConfiguration))
        }
        .shareIn(defaultScope, SharingStarted.WhileSubscribed(500L), replay = 1)

    /**
     * Emits the search results again each time their listing is built.
     */
    val listedSearchResults = requestFlow
        .transformLatest { searchResults ->
            val listingConfiguration = ListingConfiguration(searchRequestModel, false)
            // Ignores the injected configuration. It maps each listing emission back to the search
            // results that produced it, so subscribers learn when a listing is ready.
            emitAll(resultsMapper.buildListingFlow(searchResults, listingConfiguration).map { searchResults })
        }
        .shareIn(defaultScope, SharingStarted.WhileSubscribed(500L), replay = 1)
}

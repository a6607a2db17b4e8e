/*
 * Turns a search request into a unified search event through the view model's search service,
 * comparing it against the last saved recent request. It then queues a close-with-result
 * navigation event that carries that search event, the caller and the listing source.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

/**
 * Deferred search result emitter.
 */
public class SearchNavigationEmitter(
    private val viewModel: SearchViewModel,
    private val searchRequestModel: SearchRequestModel,
    private val caller: SearchCaller,
    private val listingSource: SearchRequest.ListingSource
) {
    public suspend fun emit() {
        val event = viewModel.searchService.handleSearchRequest(
            searchRequest = searchRequestModel,
            lastSearchRequest = viewModel.lastSearchRequest
        )
        viewModel.navigationEvents.pending(
            SearchRouting.CloseWithResult(
                caller = caller,
                unifiedSearchEvent = event,
                listingSource = listingSource
            )
        )
    }
}

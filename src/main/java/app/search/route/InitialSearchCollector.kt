/*
 * Loads the starting search request through the view model and falls back to an empty model if
 * loading fails. It then publishes the request's caller and keywords and queues a navigation event
 * for the screen that matches the stored search kind. The view model supplies the saved state, the
 * state flows and the event channel, and the collector only writes to them.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchTarget
import outcome.Failure
import app.outcome.Outcome.Success

/**
 * Initial search request collector.
 * Loads the starting search request and routes to the screen of the current search kind.
 */
public class InitialSearchCollector(
    private val viewModel: SearchViewModel
) {
    public suspend fun collect() {
        val savedId: Long? = viewModel.savedStateHandle.get<Long>("search_request_id_key")
        // A missing id, or one of zero or below, counts as absent, so the view model loads the
        // latest request instead.
        val validId = savedId?.takeIf { it > 0L }
        val searchRequest = when (val result = viewModel.resolveRequest(validId)) {
            is Success -> result.data
            is Failure -> SearchRequestModel()
        }
        val caller = viewModel.caller
        // currentRequest takes the request's caller, while the navigation events below carry the
        // view model's own caller read from saved state.
        viewModel.currentRequest.value = searchRequest.caller
        viewModel.searchText.value = searchRequest.keywords.orEmpty()
        // Each branch writes back the kind it matched; a null or unlisted kind throws.
        when (viewModel.searchKind) {
            SearchTarget.FILTERS -> {
                viewModel.setSearchKind(SearchTarget.FILTERS)
                viewModel.navigationEvents.pending(SearchRouting.ShowCriteria(searchRequest, caller))
            }
            SearchTarget.KEYWORDS -> {
                viewModel.setSearchKind(SearchTarget.KEYWORDS)
                viewModel.navigationEvents.pending(SearchRouting.ShowKeywords(searchRequest, caller))
            }
            SearchTarget.SAVED_SEARCH -> {
                viewModel.setSearchKind(SearchTarget.SAVED_SEARCH)
                viewModel.navigationEvents.pending(
                    SearchRouting.ShowSavedSearchCriteria(caller, viewModel.savedStateHandle.get<String>("saved_search_id"), searchRequest)
                )
            }
            SearchTarget.SELLER_FILTERS -> {
                viewModel.setSearchKind(SearchTarget.SELLER_FILTERS)
                viewModel.navigationEvents.pending(SearchRouting.ShowSellerCriteria(searchRequest, caller))
            }
            SearchTarget.BUNDLE_CREATION -> {
                viewModel.setSearchKind(SearchTarget.BUNDLE_CREATION)
                viewModel.navigationEvents.pending(SearchRouting.ShowBundleCriteria(searchRequest, caller))
            }
            else -> throw IllegalArgumentException("unknown search target")
        }
    }
}

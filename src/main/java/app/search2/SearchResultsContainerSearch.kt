/*
 * Runs a search for the results container and hands the outcome to its view model. The map-button
 * flag is written to the saved state first. Then either already loaded results are shown directly,
 * or a fresh search or count runs under a new session UUID. On success the results are reloaded
 * and shown; on failure they go to the error handler and the flag is cleared.
 */
package app.search2

import ads.widgets.countWithDefaults
import ads.widgets.searchWithDefaults
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.welletra.Logger2
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.search.model.SearchResults
import app.flow3.awaitSingle
import java.util.UUID

suspend fun searchResultsContainerSearch(
    viewModel: SearchResultsContainerViewModel,
    request: SearchRequestModel,
    shouldFetch: Boolean,
    listingSource: SearchRequest.ListingSource,
) {
    val savedStateHandle = viewModel.savedStateHandle
    val searchRepository = viewModel.searchRequestBuilder

    // The flag is true only when the map experiment is enabled and the view model allows it for
    // the request's category; a null categoryId is passed as an empty string.
    savedStateHandle["handle:isMapButtonShown"] = if (viewModel.mapExperiment.isEnabled()) {
        viewModel.isMapButtonShown(request.categoryId.orEmpty())
    } else {
        false
    }

    // The network step is skipped only when no fetch was asked for and the builder's
    // fetchSearchResponse check passes; shouldFetch true, or a failed check, takes the else
    // branch.
    if (!shouldFetch && searchRepository.fetchSearchResponse(request)) {
        val loadedResponse: SearchResults = searchRepository.loadSearchResults(request)
            .awaitSingle()
        // showResults gets false on this path and true after a successful fresh search.
        viewModel.showResults(loadedResponse, request, false)
    } else {

        // A new UUID is stored before the request, so each fresh search or count runs under its
        // own session id.
        val uuid = UUID.randomUUID()
        viewModel.sessionUuidHolder.sessionUuid = uuid

        // shouldFetch selects a full search; otherwise this branch was reached by a failed
        // fetchSearchResponse check and only a count is requested.
        val outcome = if (shouldFetch) {
            searchRepository.searchWithDefaults(
                searchRequest = request,
                listingSource = listingSource,
            )
        } else {
            searchRepository.countWithDefaults(
                searchRequest = request,
                listingSource = listingSource,
            )
        }

        when (outcome) {
            is Success -> {
                Logger2.getInstance().e("Search", "Search from container succeeded")
                // After success the results are read back from the builder rather than taken from
                // the outcome.
                val loadedResponse = searchRepository.loadSearchResults(request)
                    .awaitSingle()
                viewModel.showResults(loadedResponse, request, true)
            }

            is Failure -> {
                Logger2.getInstance().e("Search", "Search from container failed because of ${outcome.value}")
                viewModel.errorHandler.handleLoadError(outcome.value, true)
                // This resets the flag set at the start, so a failed search leaves the map button
                // hidden whatever the experiment allowed.
                savedStateHandle["handle:isMapButtonShown"] = false
            }
        }
    }
}

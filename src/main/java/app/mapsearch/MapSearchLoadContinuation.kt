/*
 * Fetches the next map search page for a request id. It first sets Loading in both the error
 * status and the map state, then pages the repository with the current search request as
 * map-origin pagination.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import result.ResultOf
import searchorigin.SearchOrigin

private suspend fun MapSearchViewModel.loadSearchPage(requestId: Int) {

    // If shouldLoadNextAds rejects requestId, it returns before the status or map state change.
    if (shouldLoadNextAds(requestId).not()) return

    lastError = LoadingStatus.Loading
    mapState.update { MapSearchMetadata.Loading }

    // first() waits for a value; firstOrNull yields null if the flow ends without one.
    searchResultsState.first().let { searchRequestModel ->
        val listingConfiguration = loadingSearchResults.firstOrNull()

        // With three blocks in the configuration, three ads are asked for, and with none, zero.
        // Success needs no action, and failures go to handleError.
        when (
            val result = searchRepository.pageWithDefaults(
                searchRequestModel = searchRequestModel,
                nextFetchAdsCount = listingConfiguration?.blocks?.size ?: 0,
                listingSource = SearchRequest.ListingSource.PAGINATION,
                SearchOrigin.MAPS,
            )
        ) {
            is ResultOf.Success -> Unit
            is ResultOf.Failure -> handleError(result.value)
        }
    }
}

/*
 * Finds a search id for the location page by loading the current search request, saving it and
 * taking the id from the save result. If either step fails, the event is posted with -1 instead.
 */
package fr.ixvator.discovery.ui

import fr.ixvator.core.search.SearchRequestModel

internal suspend fun DiscoveryViewModel.searchLocation() {
    // A failed load skips the save and passes the same error on.
    val searchId = searchRequestRepository.getCurrentSearchRequest().fold(
        onSuccess = { model: SearchRequestModel -> searchRequestRepository.saveSearchRequest(model) },
        onFailure = { error -> Result.failure(error) },
    )

    searchId.onSuccess { id ->
        events.value = DiscoveryViewModel.Event.ShowSearchLocation(searchId = id)
    }
    // -1 tells the location page that no search id is available
    searchId.onFailure {
        events.value = DiscoveryViewModel.Event.ShowSearchLocation(searchId = -1L)
    }
}

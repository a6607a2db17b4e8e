/*
 * Sends a Close navigation event carrying the given search request id, suspending until send
 * returns.
 */
package fr.ixvator.features.searchlocation.ui

private suspend fun SearchLocationViewModel.sendCloseWithCustomLocations(
    searchRequestModelId: Long,
) {
    _navigationEvent.send(SearchLocationViewModel.NavigationEvent.Close(searchRequestModelId))
}

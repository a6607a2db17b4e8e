/*
 * Emits Close with the given search request id on _navigationEvent, suspending until send returns.
 */
package fr.ixvator.features.searchlocation.ui

private suspend fun SearchLocationViewModel.sendCloseWithUserPosition(
    searchRequestModelId: Long,
) {
    _navigationEvent.send(SearchLocationViewModel.NavigationEvent.Close(searchRequestModelId))
}

/*
 * Sends Close holding the provided search request id through _navigationEvent, suspending until
 * send returns.
 */
package fr.ixvator.features.searchlocation.ui

private suspend fun SearchLocationViewModel.sendCloseWithWholeFrance(
    searchRequestModelId: Long,
) {
    _navigationEvent.send(SearchLocationViewModel.NavigationEvent.Close(searchRequestModelId))
}

/*
 * Sends ApplicationSuicideEvent through the view model's _navigationEvent, suspending until send
 * returns.
 */
package fr.ixvator.features.searchlocation.ui

private suspend fun SearchLocationViewModel.sendApplicationSuicide() {
    _navigationEvent.send(SearchLocationViewModel.NavigationEvent.ApplicationSuicideEvent)
}

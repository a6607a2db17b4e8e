/*
 * Two suspend helpers on the discovery view model: the first only refreshes location, and the
 * second emits OpenDiscoveryListing on listingEvents.
 */
package app.discovery.compose

import fr.ixvator.discovery.ui.DiscoveryViewModel
import listing.OpenDiscoveryListing

suspend fun emitSearchResults(viewModel: DiscoveryViewModel) {
    viewModel.locationManager.refreshLocation()
}

suspend fun emitDiscoveryListing(viewModel: DiscoveryViewModel) {
    viewModel.listingEvents.emit(OpenDiscoveryListing)
}

/*
 * Handles three search inputs on one shared results view model. A listing configuration refreshes
 * the ads and then asks for the map, results are tracked unless the map has been shown, and a
 * request applies its sort type.
 */
package app.search2

import app.category3.SearchListingConfiguration
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.first

class SearchResultsCoroutine2(
  private val container: SearchResultsContainerViewModel2
) {

  suspend fun onSearchListingConfiguration(config: SearchListingConfiguration) {
    // The refresh is awaited before ShowMap is posted, so the side effect always comes after it.
    container.refreshAds()
    container.sideEffects.value = ShowMap(config.searchRequestModel)
  }

  suspend fun onSearchResults(
    results: SearchResults
  ) {
    // Suspends until adsFlow emits, and uses only that first configuration.
    val config = container.adsFlow.first()
    // Tracking is skipped once the map has been shown.
    if (!container.hasMapsBeenShownState) {
      container.trackSearchResults(config.searchRequestModel, results, config.listingType)
    }
  }

  suspend fun onSearchRequest(
    request: SearchRequestModel
  ) = container.applySortType(request)
}

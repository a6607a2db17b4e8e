/*
 * Private MapSearchViewModel extension that starts map ad loading for a configuration's search
 * request, then re-emits everything the repository's search flow yields.
 */
package app.mapsearch

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.category3.SearchListingConfiguration

private suspend fun MapSearchViewModel.emitSearchFlow(
    collector: FlowCollector<Any?>,
    config: SearchListingConfiguration,
) {
    val searchRequestModel = config.searchRequestModel
    // The call runs before emitAll, which suspends until the repository flow completes.
    loadMapAds(searchRequestModel)
    collector.emitAll(searchRepository.loadSearchResults(searchRequestModel))
}

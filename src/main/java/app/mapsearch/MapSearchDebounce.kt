/*
 * Private MapSearchViewModel extension that maps SearchResults with the current listing
 * configuration and emits every mapped value to a collector.
 */
package app.mapsearch

import fr.ixvator.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun MapSearchViewModel.emitSearchResults(
    collector: FlowCollector<Any?>,
    searchResults: SearchResults,
) {
    // Success is recorded before any mapped value is emitted.
    lastError = LoadingStatus.Success
    collector.emitAll(displayResultsMapper.map(searchResults, getListingConfiguration()))
}

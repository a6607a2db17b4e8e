/*
 * Loads the search request stored under a timestamp and runs it through the repository. If the
 * result is Modified, metadata is requested again. An Unsupported result emits an
 * UnsupportedEvent, and every other result does nothing.
 */
package app.mapsearch

import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel

class MapSearchResultHandler(
    private val viewModel: MapSearchViewModel,
    private val timestamp: Long,
) {

    suspend fun handle() {
        // If the fetch fails, the method ends without running a search or emitting an event.
        val searchRequest = viewModel.adSourceProvider
            .fetchSearchRequest(timestamp)
            .getOrElse { return }

        when (val result = viewModel.mapSearchRepository.process(searchRequest) { it }) {
            is MapSearchResult.Back,
            MapSearchResult.Canceled,
            MapSearchResult.Unknown,
                -> Unit

            is MapSearchResult.Modified -> MapSearchRequests.requestMetadata(viewModel, timestamp)

            is MapSearchResult.Unsupported -> {
                viewModel.listingConfigEvents.emit(UnsupportedEvent(result))
            }
        }
    }
}

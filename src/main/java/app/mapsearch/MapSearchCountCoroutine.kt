package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel

/** Counts the results for a search request and publishes the count or the error. */
internal class MapSearchCountCoroutine(
    private val viewModel: MapSearchViewModel,
    private val onRequest: (SearchRequestModel) -> Unit,
) {
    suspend fun run(request: SearchRequestModel) {
        val coordinator = viewModel.mapSearchRepository
        // The loading marker is posted before the count starts.
        coordinator.postUiEvent(LoadingMarker)
        // The count runs on a copy of the request whose id is reset to 0.
        val countRequest = request.copy(id = 0)
        onRequest(countRequest)
        val countResult = viewModel.adSourceProvider.countSearchResults(countRequest)
        if (countResult.isSuccess) {
            // Only a successful count is published, and it goes into pendingRequestId.
            coordinator.pendingRequestId.value = countResult.getOrThrow()
        }
        // A failed count reaches handleError and leaves pendingRequestId unchanged.
        countResult.exceptionOrNull()?.let { coordinator.handleError(it) }
    }
}

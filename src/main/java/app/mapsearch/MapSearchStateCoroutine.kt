package app.mapsearch

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.coroutines.flow.first

/** Passes the first listing configuration or the first search request to [next]. */
internal class MapSearchStateCoroutine(
    private val kind: Int,
    private val viewModel: MapSearchViewModel,
    private val next: suspend (Any) -> Unit,
) {
    suspend fun run() {
        val coordinator = viewModel.mapSearchRepository
        when (kind) {
            // Kind 0 reads listing configurations; every other kind reads search requests.
            0 -> next(coordinator.listingConfigurations.first())
            else -> next(coordinator.searchRequests.first())
        }
    }
}

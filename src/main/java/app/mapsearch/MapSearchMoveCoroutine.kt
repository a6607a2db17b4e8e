/*
 * Forwards a map interaction to the search delegate along with the current search request and the
 * first emitted search results. The kind value picks the tracking event passed to searchAndStore,
 * and kind 4 calls searchWithState with no event.
 */
package app.mapsearch

import app.maptracking.OnMapAdBottomSheetThumbnailClicked
import app.maptracking.OnMapGarvaFenClicked
import app.maptracking.OnMapClosed
import app.maptracking.OnMapSearchedHere
import app.maptracking.OnMapSwipedBottomSheet
import app.maptracking.OnMapZoomed
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import gesture.SwipeDirection
import gesture.ZoomDirection
import kotlinx.coroutines.flow.first

/** Passes the current search request and the first search results to the delegate call picked by [kind]. */
internal class MapSearchMoveCoroutine(
    private val kind: Int,
    private val viewModel: MapSearchViewModel,
) {
    suspend fun run() {
        // Without a search request, run returns before reading results, so no delegate call
        // happens.
        val request = viewModel.searchRequest ?: return
        val coordinator = viewModel.mapSearchRepository
        // first suspends until the flow emits, then uses only that one value.
        val results = coordinator.searchResults.first()
        val delegate = coordinator.searchDelegate
        when (kind) {
            0 -> delegate.searchAndStore(OnMapClosed, request, results)
            1 -> delegate.searchAndStore(OnMapGarvaFenClicked, request, results)
            2 -> delegate.searchAndStore(OnMapSearchedHere, request, results)
            3 -> delegate.searchAndStore(OnMapAdBottomSheetThumbnailClicked, request, results)
            4 -> delegate.searchWithState(request, results)
            // Kinds 5 and 6 differ only in swipe direction, and 7 and else only in zoom direction,
            // so kind 9 or -1 sends a zoom-out event.
            5 -> delegate.searchAndStore(OnMapSwipedBottomSheet(SwipeDirection.Down), request, results)
            6 -> delegate.searchAndStore(OnMapSwipedBottomSheet(SwipeDirection.Up), request, results)
            7 -> delegate.searchAndStore(OnMapZoomed(ZoomDirection.In), request, results)
            else -> delegate.searchAndStore(OnMapZoomed(ZoomDirection.Out), request, results)
        }
    }
}

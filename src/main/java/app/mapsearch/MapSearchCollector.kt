/*
 * Runs exactly one collection job over the view model's flows, chosen by the case index fixed at
 * construction. Most cases suspend inside collect and pass each emitted value to a matching
 * view-model handler. The fallback case instead emits at most one filter event and returns at
 * once.
 */
package app.mapsearch

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce

class MapSearchCollector(
    private val caseIndex: Int,
    private val viewModel: MapSearchViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            // Combine waits until all three sources have emitted once, then emits a fresh triple
            // whenever any one of them changes.
            0 -> combine(
                viewModel.selectedAdFlow,
                Qf0.t_2.n(viewModel.savedAdIdsLocalCache.state),
                Qf0.t_2.n(viewModel.cacheRefresher.state),
            ) { selectedAd, savedAdIds, refreshedAds ->
                Triple(selectedAd, savedAdIds, refreshedAds)
            }.collect { triple ->
                val (selectedAd, savedAdIds, refreshedAds) = triple
                // Each update copies MapSearchViewState.Default, so every field except adMarkers
                // is reset to its default value; a null saved-id set counts as empty.
                viewModel.updateState(
                    MapSearchViewState.Default.copy(
                        adMarkers = getUpdatedAdMarkers(
                            selectedAd = selectedAd,
                            refreshedAds = refreshedAds,
                            savedAdIds = savedAdIds ?: emptySet(),
                        ),
                    ),
                )
            }

            // A null settings value still records a page view, with a null tracking map type.
            1 -> viewModel.mapSearchRepository.mapSettings.collect { mapSettings ->
                viewModel.trackPageViewed(mapSettings?.trackingMapType)
            }

            2 -> viewModel.mapSearchRepository.mapState.collect { viewModel.searchMapX(it) }
            3 -> viewModel.mapSearchRepository.resultsState.collect { viewModel.reduceResultsState(it) }
            4 -> viewModel.mapSearchRepository.eventState.collect { viewModel.reduceLocationEvents(it) }
            // Only the last map event after a quiet gap of DEBOUNCE_DELAY is tracked, so a burst
            // of moves gives one tracking call.
            5 -> viewModel.mapEvents.debounce(MapSearchViewModel.DEBOUNCE_DELAY).collect { viewModel.trackMoveToLocation(it) }
            6 -> viewModel.mapSearchRepository.adsPagingFlow.collect { viewModel.bindAdsPagingResult(it) }
            7 -> viewModel.searchRequestEvents.collect { searchRequest ->
                viewModel.reduceSearchRequest(searchRequest)
            }

            else -> {
                // Reached for any index outside 0 to 7, negatives included; the request is read
                // once so the null check and the emit use the same value.
                val sr = viewModel.searchRequest
                if (sr != null) {
                    viewModel.listingConfigEvents.emit(MapSearchShowFilters(sr))
                }
            }
        }
    }
}

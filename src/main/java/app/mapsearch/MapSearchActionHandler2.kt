/*
 * Turns one map-screen action into its effect on the view model. Each branch does one of three
 * things: it emits a navigation event on listingConfigEvents, rewrites one part of mapState, or
 * launches a view-model coroutine, and then returns. Object actions are matched by equality and
 * data-carrying actions by type. Whatever falls through every check is treated as a
 * ParcelSerializer, and its marker is forwarded to mapEvents.
 */
package app.mapsearch

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import map.location.MapInnerPaddings
import map.settings.SearchHereVisible

/**
 * Holds a single action with the view model it acts on; each invocation handles that one action.
 */
internal class MapSearchActionHandler2(
    private val action: StepValueCompanion,
    private val viewModel: MapSearchViewModel
) {
    /**
     * Suspends only while emitting into flows; the branches that launch coroutines return without
     * waiting for them.
     */
    suspend operator fun invoke() {
        if (action == ExitTransition) {
            // Tracking runs in its own coroutine so the exit result below is not held up by it.
            viewModel.viewModelScope.launch { viewModel.trackExit() }
            // The boolean from loadDates alone picks which result is emitted, and a missing search
            // request passes a null category.
            val isBack = viewModel.datesLoader.loadDates(viewModel.searchRequest?.categoryId)
            // Leave the map with the search id when going back, else as canceled
            if (isBack) {
                viewModel.listingConfigEvents.emit(
                    BackResult(MapSearchResult.Back(viewModel.searchRequest?.id))
                )
            } else {
                viewModel.listingConfigEvents.emit(
                    CanceledResult(MapSearchResult.Canceled)
                )
            }
            return
        }
        if (action == SearchRepository) {
            // Without a current search request nothing is emitted, so the action is ignored.
            val currentRequest = viewModel.searchRequest ?: return
            viewModel.listingConfigEvents.emit(ShowDates(currentRequest))
            return
        }
        if (action == LoadMore) {
            val currentRequest = viewModel.searchRequest ?: return
            viewModel.listingConfigEvents.emit(
                ShowFilters(currentRequest)
            )
            return
        }
        if (action == ConnectionState) {
            val currentRequest = viewModel.searchRequest ?: return
            viewModel.listingConfigEvents.emit(
                SearchLocations(currentRequest)
            )
            return
        }
        if (action is HttpResponse) {
            val value = action.top
            // Only the top padding is replaced and the current bottom is kept, so with top 0 and
            // bottom 40, an action top of 120 gives top 120 and bottom 40.
            viewModel.mapState.emit(
                viewModel.mapState.value.copy(
                    mapUiState = viewModel.mapState.value.mapUiState.copy(
                        mapInnerPaddings = MapInnerPaddings(
                            top = value,
                            bottom = viewModel.mapState.value.mapUiState.mapInnerPaddings.bottom
                        )
                    )
                )
            )
            return
        }
        if (action is MutableItemList) {
            // Mirror of the top-padding branch: the top is kept and only the bottom is replaced.
            val value2 = action.bottom
            viewModel.mapState.emit(
                viewModel.mapState.value.copy(
                    mapUiState = viewModel.mapState.value.mapUiState.copy(
                        mapInnerPaddings = MapInnerPaddings(
                            top = viewModel.mapState.value.mapUiState.mapInnerPaddings.top,
                            bottom = value2
                        )
                    )
                )
            )
            return
        }
        if (action is Kind) {
            val value3 = action.sizePx
            // update applies the copy to whatever state is current when it runs, instead of a
            // value read earlier.
            viewModel.mapState.update { currentState ->
                currentState.copy(mapUiState = currentState.mapUiState.copy(mapSizePx = value3))
            }
            return
        }
        if (action is EnterTransition) {
            // Only search in the new area while the search-here button is shown
            if (viewModel.mapState.value.mapUiState.searchHereState !is SearchHereVisible) {
                return
            }
            // The bounding box is handed to searchInArea in a new coroutine, so the search runs
            // after this call returns.
            val update = action.boundingBox
            viewModel.viewModelScope.launch { viewModel.searchInArea(update) }
            return
        }
        if (action == EventConsumer) {
            viewModel.viewModelScope.launch { viewModel.onEventConsumer() }
            return
        }
        if (action == CoreEventB) {
            viewModel.viewModelScope.launch { viewModel.onCoreEventB() }
            return
        }
        if (action is ConversationSource) {
            val height = action.height
            viewModel.mapState.update { currentState ->
                currentState.copy(mapUiState = currentState.mapUiState.copy(adCardHeight = height))
            }
            return
        }
        if (action == DEPICTION) {
            // Unit carries no data; the emission only signals that saved ad ids changed.
            viewModel.savedAdIdsChanged.emit(Unit)
            return
        }
        if (action is MondialRelayCompanion) {
            val type = action.mapType
            viewModel.mapState.update { currentState ->
                currentState.copy(mapUiState = currentState.mapUiState.copy(mapType = type))
            }
            return
        }
        // Every action not matched above must be a ParcelSerializer, whose marker becomes a map
        // event.
        val event = (action as ParcelSerializer).marker
        viewModel.mapEvents.emit(event)
    }
}

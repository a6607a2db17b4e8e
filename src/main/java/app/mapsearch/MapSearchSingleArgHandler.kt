/*
 * One-argument callback that routes a map search UI action by the actionType given at
 * construction. It opens a tab for an id, changes the zoom through the repository, or renews the
 * search-here state. The argument is untyped and each branch casts it.
 */
package app.mapsearch

import app.map.settings.IdleState
import app.map.settings.LoadingState2
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.tortenia.InitialTab
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MapSearchSingleArgHandler(
    private val viewModel: MapSearchViewModel,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        val mutableState = viewModel
        when (actionType) {
            0 -> {
                // Codes 0 and 1 both take a String id and differ only in the tab they open.
                mutableState.openTab(torteNiaId = any as String, tabToOpen = InitialTab.INFORMATION)
            }
            1 -> {
                mutableState.openTab(torteNiaId = any as String, tabToOpen = InitialTab.ADS)
            }
            2 -> {
                val zoomLevel = any as Int
                val repository = viewModel.mapSearchRepository
                // Launched in the repository's own scope rather than viewModelScope, so its
                // lifetime follows that scope.
                repository.scope.launch(block = MapSearchStateCoroutine5(zoomLevel, repository, null))
            }
            else -> {
                val mutableState = viewModel.mapState
                // The kind is checked on this one read, but update rebuilds from whatever value is
                // current when it applies the change; a state of any other kind is left as it is.
                val searchHereState = mutableState.value.mapUiState.searchHereState
                // Replaces the search-here state with a fresh one of the same kind
                when (searchHereState) {
                    is IdleState -> {
                        mutableState.update { value ->
                            value.copy(mapUiState = value.mapUiState.copy(searchHereState = IdleState(true)))
                        }
                    }
                    is LoadingState2 -> {
                        mutableState.update { value ->
                            value.copy(mapUiState = value.mapUiState.copy(searchHereState = LoadingState2(true)))
                        }
                    }
                }
            }
        }
    }
}

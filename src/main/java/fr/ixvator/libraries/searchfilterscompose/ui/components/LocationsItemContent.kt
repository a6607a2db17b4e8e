/*
 * Renders the locations row of a lazy filters list. The locations state is mapped to a list of
 * location UI models and handed to LocationsEntry, together with click and check handlers built
 * around the view model. The filters state's locationsEnabled flag decides whether the row is
 * clickable. When locations are disabled and the DeliveryModeSnackbar remote flag is on, presses
 * on the row write ShowSnackbar with the press position into the shared snackbar state instead.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.LocationsState
import fr.ixvator.libraries.searchfilterscompose.locations.LocationUiModel
import fr.ixvator.libraries.searchfilterscompose.ui.state.LocationSnackbarState
import fr.ixvator.libraries.searchfilterscompose.ui.state.SearchFiltersState

import kotlinx.collections.immutable.toImmutableList

internal class LocationsItemContent(
    private val locationsState: LocationsState,
    private val searchFiltersState: SearchFiltersState,
    private val viewModel: AbstractSearchFiltersViewModel,
    private val locationSnackbarState: MutableState<LocationSnackbarState>
) : LazyListItemContent {

    @Composable
    override operator fun invoke(item: LazyItemScope) {
        // Each state gives a list: ShowLocations keeps its locations, ShowAllFranceLocation gives
        // a single AllFrance entry, and ShowAroundMeLocation gives a single AroundMe entry that
        // carries the state's radius.
        val locations = when (val state = locationsState) {
            is LocationsState.ShowLocations -> state.locations
            is LocationsState.ShowAllFranceLocation -> listOf(LocationUiModel.AllFrance)
            is LocationsState.ShowAroundMeLocation -> listOf(LocationUiModel.AroundMe(state.radius))
        }.toImmutableList()
        LocationsEntry(
            locations = locations,
            enabled = searchFiltersState.locationsEnabled,
            onItemClick = LocationsOnItemClick(viewModel),
            onCheck = LocationsOnCheck(viewModel),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = searchFiltersState.locationsEnabled,
                    onClick = LocationsOnRowClick(viewModel)
                )
                .run {
                    // The remote flag is read on each recomposition while locations are disabled.
                    // The handler block is remembered per snackbar state, and key1 is Unit, so the
                    // running listener is not restarted while the row stays disabled.
                    then(
                        if (!searchFiltersState.locationsEnabled &&
                            RemoteConfig.repository.get(SearchRemoteFeatureFlags.DeliveryModeSnackbar)
                        ) {
                            // Taps on the disabled locations show the delivery mode snackbar.
                            pointerInput(
                                key1 = Unit,
                                block = remember(locationSnackbarState) {
                                    {
                                        awaitPointerEventScope {
                                            // The loop ends only when the pointer input coroutine
                                            // is cancelled. Only the last change of each event is
                                            // checked, and only a pressed change triggers the
                                            // snackbar.
                                            while (true) {
                                                // Fires event on initial because the item is disabled.
                                                awaitPointerEvent(PointerEventPass.Initial)
                                                    .changes
                                                    .lastOrNull()
                                                    ?.takeIf { it.pressed }
                                                    ?.let { locationSnackbarState.value = ShowSnackbar(it.position) }
                                            }
                                        }
                                    }
                                }
                            )
                        } else {
                            // Passing an empty Modifier to then leaves the chain unchanged, so
                            // enabled rows get no extra pointer handling.
                            Modifier
                        }
                    )
                }
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp)
        )
        SearchFiltersDivider()
    }
}

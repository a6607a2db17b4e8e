/*
 * Renders the locations row of the search filters list and ends it with a divider. The
 * LocationsState is flattened into an immutable list for LocationsEntry. Taps, selection and
 * removal all go to the view model, but taps count only while locationsEnabled is true. While it
 * is false, the row also carries a pointer handler that calls showLocationsDisabledSnackbar with
 * the shared snackbar state.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.libraries.searchfilters.LocationsState
import fr.ixvator.libraries.searchfilters.locations.LocationUiModel
import fr.ixvator.libraries.searchfilters.ui.state.LocationSnackbarState
import fr.ixvator.libraries.searchfilters.ui.state.SearchFiltersState
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun LazyItemScope.SearchFiltersLocationsItem(
    locationsState: LocationsState,
    searchState: SearchFiltersState,
    viewModel: AbstractSearchFiltersViewModel,
    locationSnackbarState: MutableState<LocationSnackbarState>,
) {
    // With no else branch, this when has to cover every LocationsState subtype, so adding a
    // subtype breaks compilation here until it is mapped; all-France and around-me each become a
    // one-element list.
    val locations = when (locationsState) {
        is LocationsState.ShowLocations -> locationsState.locations
        is LocationsState.ShowAllFranceLocation -> listOf(LocationUiModel.AllFrance)
        is LocationsState.ShowAroundMeLocation -> listOf(LocationUiModel.AroundMe(locationsState.radius))
    }.toImmutableList()
    val isEnabled = searchState.locationsEnabled
    // fillMaxWidth makes the full row width the tap target, and clickable with enabled false
    // ignores taps.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .clickable(
            enabled = searchState.locationsEnabled,
            onClick = viewModel::onLocationsClick,
        )
    // When locations are disabled, a tap shows the snackbar instead
    val modifier = clickableModifier.then(
        if (!searchState.locationsEnabled) {
            // pointerInput keyed on Unit keeps the same handler across recompositions, and it is
            // attached only in the disabled case.
            clickableModifier.pointerInput(Unit) {
                showLocationsDisabledSnackbar(
                    locationSnackbarState = locationSnackbarState
                )
            }
        } else {
            // Modifier is the empty modifier, so then() leaves clickableModifier unchanged when
            // locations are enabled.
            Modifier
        }
    )
    // The padding comes after the click modifiers, so the inset space stays inside the tappable
    // area.
    LocationsEntry(
        locations = locations,
        enabled = isEnabled,
        onSelectLocations = viewModel::onSelectLocations,
        onRemoveLocations = viewModel::onRemoveLocations,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 24.dp)
    )
    SearchFiltersDivider()
}

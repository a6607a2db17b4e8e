/*
 * Models the search results area as a sealed set of three shapes, so a when over it can be
 * exhaustive: empty, suggestions only, or suggestions plus selected and recent locations and
 * around-me controls.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel
import kotlinx.collections.immutable.ImmutableList

sealed class SearchLocationSearchResultsState {
    data object EmptySearchLocationSearchResultsState : SearchLocationSearchResultsState()
    data class LiveSearchLocationSearchResultsState(
        val suggestions: ImmutableList<LocationModel>
    ) : SearchLocationSearchResultsState()

    /**
     * Unlike aroundMeSlider, locationSlider is nullable, so this state can hold no location radius
     * slider.
     */
    data class StaticSearchLocationSearchResultsState(
        val suggestions: ImmutableList<LocationModel>,
        val selectedLocations: ImmutableList<SearchLocationViewModel.LocationItem>,
        val locationSlider: RadiusSliderUiState?,
        val recentLocations: ImmutableList<LocationModel>,
        val aroundMeButtonState: AroundMeButtonState,
        val aroundMeSlider: RadiusSliderUiState
    ) : SearchLocationSearchResultsState()
}

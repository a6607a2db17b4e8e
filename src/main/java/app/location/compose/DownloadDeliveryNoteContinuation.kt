/*
 * Builds the rows of a lazy list for location search from one results state, with the layout
 * chosen by the state's type. When invoked with a LazyListScope, it adds a not-found row for the
 * idle state and a title plus clickable suggestions for the live state. For the static state it
 * adds a longer layout of selected locations, sliders, maps, suggestions, recent locations and
 * buttons. Click and slider callbacks are given at construction and passed unchanged to the row
 * composables, so each row reports user actions back through them.
 */
package app.location.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import fr.ixvator.core.search.City
import location.search.state.IdleSearchLocationState
import location.search.state.LiveSearchLocationSearchResultsState
import location.search.state.StaticSearchLocationSearchResultsState
import locations.AreaLocation
import locationsearch.AreaResultsState

internal class DownloadDeliveryNoteContinuation(
    val state: AreaResultsState,
    val searchQuery: String,
    val modifier: Modifier,
    val onSuggestionClick: (Suggestion) -> Unit,
    val onSuggestionClickAlt: (Suggestion) -> Unit,
    val onRecentLocationsClick: () -> Unit,
    val onRemoveLocationClick: (AreaLocation) -> Unit,
    val onLocationRadiusIndexChange: (Int, AreaLocation) -> Unit,
    val onCountryClick: () -> Unit,
    val onAroundMeClick: () -> Unit,
    val onAroundMeClearClick: () -> Unit,
    val onAroundMeRadiusIndexChange: (Int) -> Unit
) : (LazyListScope) -> Unit
{
    override fun invoke(lazyListScope: LazyListScope) {
        // The branches below read state-specific fields through this local after the is-checks.
        val state = this.state
        when (state) {
            // The idle state is matched by equality rather than by type, and it gets only one
            // not-found row, padded on top of the caller's modifier.
            IdleSearchLocationState -> {
                val itemModifier = modifier
                    .padding(horizontal = Dimens.horizontal)
                    .padding(top = Dimens.top, bottom = Dimens.bottom)
                    .fillMaxWidth()
                lazyListScope.item {
                    SearchNotFound(searchQuery = searchQuery, modifier = itemModifier)
                }
            }
            is LiveSearchLocationSearchResultsState -> {
                // Live suggestions report clicks through onSuggestionClick, while the static
                // branch wires the same SuggestionItem to onSuggestionClickAlt.
                val suggestions = state.suggestions
                lazyListScope.item {
                    SuggestionsTitle()
                }
                lazyListScope.items(suggestions) { suggestion ->
                    SuggestionItem(suggestion, onSuggestionClick)
                }
            }
            is StaticSearchLocationSearchResultsState -> {
                val suggestions = state.suggestions
                val selectedLocations = state.selectedLocations
                val locationSlider = state.locationSlider
                val recentLocations = state.recentLocations
                val aroundMeLocation = state.aroundMeLocation
                val aroundMeButtonState = state.aroundMeButtonState
                val aroundMeSlider = state.aroundMeSlider
                val mapSettings = state.mapSettings

                if (selectedLocations.isNotEmpty()) {
                    // Only the first AreaLocation in the selection can drive the radius slider;
                    // for example, with two selected areas, the second one is ignored.
                    val radiusLocation = selectedLocations.filterIsInstance<AreaLocation>().firstOrNull()
                    lazyListScope.item {
                        SelectedLocations(selectedLocations, locationSlider, onRemoveLocationClick)
                    }
                    // The radius slider is only shown for a city with slider settings
                    if (radiusLocation != null && radiusLocation.area is City && locationSlider != null) {
                        lazyListScope.item {
                            LocationRadiusSlider(locationSlider, onLocationRadiusIndexChange, radiusLocation)
                        }
                    }
                }
                // The derived state is created and read within this call, so the check yields the
                // button's current isActive. When it is true, only the around-me slider and map
                // are shown, and suggestions, recent locations and both buttons are left out.
                if (derivedStateOf { aroundMeButtonState.isActive }.value) {
                    lazyListScope.item {
                        AroundMeRadiusSlider(onAroundMeRadiusIndexChange, onAroundMeClearClick, aroundMeSlider)
                    }
                    lazyListScope.item {
                        AroundMeMap(aroundMeLocation, aroundMeSlider, mapSettings)
                    }
                } else {
                    // The selected-locations map is added even when the selection is empty, unlike
                    // the selected-locations row above.
                    lazyListScope.item {
                        SelectedLocationsMap(selectedLocations, locationSlider, mapSettings)
                    }
                    lazyListScope.item {
                        SuggestionsHeader()
                    }
                    lazyListScope.items(suggestions) { suggestion ->
                        SuggestionItem(suggestion, onSuggestionClickAlt)
                    }
                    // Recent locations get a row only when at least one exists.
                    if (recentLocations.isNotEmpty()) {
                        lazyListScope.item {
                            RecentLocations(recentLocations, onRecentLocationsClick)
                        }
                    }
                    // The around-me and country buttons always close the inactive layout, in that
                    // order.
                    lazyListScope.item {
                        AroundMeButton(aroundMeButtonState, onAroundMeClick)
                    }
                    lazyListScope.item {
                        CountryButton(onCountryClick)
                    }
                }
            }
        }
    }
}

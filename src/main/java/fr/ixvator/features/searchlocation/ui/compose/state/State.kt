/*
 * Gathers the search-location view model's LiveData streams inside a composition and folds them
 * into one SearchLocationState for the screen. buildSearchLocationState observes each stream,
 * reduces selected and recent locations to immutable lists, and then passes them to
 * buildSearchLocationContentState for the results area. The showLiveSearchContentScreen extension
 * is the shared switch: while live suggestions or the no-suggestion error are shown, both location
 * lists are emptied and the button bar is hidden. Both builders are composable because
 * observeAsState subscribes for as long as the composition lives.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun buildSearchLocationState(
    viewModel: SearchLocationViewModel,
    multipleLocationsFeature: Boolean
): SearchLocationState {
    // Each initial value is what the UI sees until that LiveData emits; the user location and
    // snackbar streams have no initial value, so they start as null.
    val loaderState by viewModel.loaderLiveDataState.observeAsState(SearchLocationViewModel.LoaderEvent.HideLoader)
    val suggestionsState by viewModel.suggestionsState.observeAsState(SearchLocationViewModel.SuggestionsState())
    val selectedLocationsState by viewModel.selectedLocationsLiveData.observeAsState(SearchLocationViewModel.SelectedLocationsState.NoLocationSelected)
    val canAddLocationsState by viewModel.canAddLocationsState.observeAsState(true)
    val recentLocationsState by viewModel.recentLocationLiveData.observeAsState(SearchLocationViewModel.RecentLocationState.ShowRecentLocations(emptyList()))
    val userLocationState by viewModel.userLocationLiveData.observeAsState()
    val aroundMeState by viewModel.geolocationState.observeAsState(SearchLocationViewModel.GeolocationState())
    val aroundMeSelectRadiusState by viewModel.aroundMeSelectRadiusState.observeAsState(SearchLocationViewModel.AroundMeRadiusState.HideAroundMeRadius)
    val snackbarMessage by viewModel.snackbarEvents.observeAsState()
    val radiusSliderConfigurationState by viewModel.locationSlider.observeAsState(
        initial = SearchLocationViewModel.RadiusSliderConfiguration()
    )

    // The selected-locations state becomes a nullable list, null when nothing is selected.
    val location = when (val selectedLocations = selectedLocationsState) {
        is SearchLocationViewModel.SelectedLocationsState.NoLocationSelected -> null
        is SearchLocationViewModel.SelectedLocationsState.ShowSelectedLocations -> selectedLocations.locations
    }

    // Falls back to an empty persistent list when nothing is selected or when the live search
    // screen is up, so the static list is not filled behind live results.
    val selectedLocations = location?.toImmutableList().takeUnless { suggestionsState.showLiveSearchContentScreen }
        ?: persistentListOf()

    // Recent locations follow the same rule as selected ones and are emptied while the live search
    // screen is shown.
    val recentLocationsLocationList =
        (recentLocationsState as SearchLocationViewModel.RecentLocationState.ShowRecentLocations).locations.toImmutableList()
            .takeUnless { suggestionsState.showLiveSearchContentScreen } ?: persistentListOf()

    // For example, with the feature on, no selected location and the around-me radius hidden, the
    // list buttons are hidden; with the feature off they are always visible.
    val hasSortContainerVisible = !multipleLocationsFeature || selectedLocations.isNotEmpty() || aroundMeSelectRadiusState != SearchLocationViewModel.AroundMeRadiusState.HideAroundMeRadius
    // requiredSettingsResolution is non-null only when the user location state is
    // SettingsResolutionRequired, because the safe cast yields null for any other state.
    return SearchLocationState(
        loaderEvent = loaderState,
        contentState = buildSearchLocationContentState(
            canAddLocationsState,
            suggestionsState,
            selectedLocations,
            recentLocationsLocationList,
            userLocationState,
            aroundMeState,
            aroundMeSelectRadiusState,
            locationSliderUiState(selectedLocationsState, radiusSliderConfigurationState)
        ),
        isButtonBarVisible = !suggestionsState.showLiveSearchContentScreen,
        buttonBarState = SearchLocationButtonBarState(
            isAddLikeVisible = multipleLocationsFeature,
            areListButtonsVisible = hasSortContainerVisible,
        ),
        snackbarEvent = snackbarMessage,
        requiredSettingsResolution = userLocationState as? SearchLocationViewModel.UserLocationState.SettingsResolutionRequired
    )
}

/**
 * In the static case, the around-me button flags come from the user location not being Hidden, no
 * geolocation pending, the pending flag itself, and the radius slider not being hidden.
 */
@Composable
internal fun buildSearchLocationContentState(
    canAddLocations: Boolean,
    suggestionsState: SearchLocationViewModel.SuggestionsState,
    selectedLocations: ImmutableList<SearchLocationViewModel.LocationItem>,
    recentLocations: ImmutableList<LocationModel>,
    userLocationState: SearchLocationViewModel.UserLocationState?,
    geolocationState: SearchLocationViewModel.GeolocationState,
    aroundMeSliderRadiusState: SearchLocationViewModel.AroundMeRadiusState,
    locationSliderUiState: RadiusSliderUiState?,
): SearchLocationContentState {
    // An error takes precedence, then live suggestions, otherwise the static content is shown
    val searchResultsState = when {
        suggestionsState.noSuggestionError -> SearchLocationSearchResultsState.EmptySearchLocationSearchResultsState
        // Inlined suggestions fall through to the static branch, which still receives them, so
        // three inlined suggestions render inside the static content and not as live results.
        suggestionsState.suggestions.isNotEmpty() && !suggestionsState.showInlined ->
            SearchLocationSearchResultsState.LiveSearchLocationSearchResultsState(suggestionsState.suggestions)
        else -> SearchLocationSearchResultsState.StaticSearchLocationSearchResultsState(
            suggestionsState.suggestions,
            selectedLocations,
            locationSliderUiState,
            recentLocations,
            AroundMeButtonState(
                userLocationState != SearchLocationViewModel.UserLocationState.Hidden,
                !geolocationState.geolocationPending,
                geolocationState.geolocationPending,
                aroundMeSliderRadiusState != SearchLocationViewModel.AroundMeRadiusState.HideAroundMeRadius,
            ),
            aroundMeSliderUiState(geolocationState, aroundMeSliderRadiusState),
        )
    }
    // canAddLocations is passed through unchanged, alongside the chosen results state.
    return SearchLocationContentState(canAddLocations, searchResultsState)
}

/**
 * Because && binds tighter than ||, this is true on the no-suggestion error or when suggestions
 * are non-empty and not inlined, matching the first two result cases.
 */
internal val SearchLocationViewModel.SuggestionsState.showLiveSearchContentScreen: Boolean
    get() = suggestions.isNotEmpty() && !showInlined || noSuggestionError

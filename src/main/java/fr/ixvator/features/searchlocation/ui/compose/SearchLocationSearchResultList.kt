/*
 * Renders the location-search results as a single LazyColumn whose content depends on the results
 * state: a no-result message, a header with live suggestions, or a static layout of selected
 * locations, suggestions, recent locations, an around-me control and a country entry. The
 * composable only picks a branch, and each branch is a LazyListScope extension that appends items,
 * so the order of calls inside a branch is the on-screen order. Clicks and radius index changes go
 * straight to the caller's callbacks, and no state is kept here apart from the scroll state.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.LocationItem
import fr.ixvator.features.searchlocation.ui.compose.state.AroundMeButtonState
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationSearchResultsState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationSearchResultsState.EmptySearchLocationSearchResultsState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationSearchResultsState.LiveSearchLocationSearchResultsState
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationSearchResultsState.StaticSearchLocationSearchResultsState
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

/**
 * Live and static suggestion clicks take separate callbacks, so the caller can tell which list a
 * LocationModel came from. The default lazyListState is remembered for this call site; passing one
 * in lets the caller read or drive the scroll position.
 */
@Composable
fun SearchLocationSearchResultList(
    state: SearchLocationSearchResultsState,
    searchQuery: String,
    onLiveSuggestionClick: (LocationModel) -> Unit,
    onStaticSuggestionClick: (LocationModel) -> Unit,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onLocationRadiusIndexChange: (LocationModel, index: Int) -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeRadiusIndexChange: (index: Int) -> Unit,
    onCountryClick: () -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    // The caller's modifier is applied to the LazyColumn; the empty-results text uses its own
    // padding, so sizing passed in sizes the list.
    LazyColumn(modifier = modifier, state = lazyListState) {
        // Only one branch runs per composition, so the list holds items from a single state at a
        // time.
        when (state) {
            // This state is matched by equality, not with an is check, unlike the other two
            // branches.
            EmptySearchLocationSearchResultsState ->
                searchLocationEmptySearchResults(
                    searchQuery = searchQuery,
                    modifier = Modifier
                        .padding(horizontal = SpaceSize.xlarge)
                        .padding(
                            top = SpaceSize.medium,
                            bottom = SpaceSize.large
                        )
                        .fillMaxWidth()
                )

            is LiveSearchLocationSearchResultsState ->
                searchLocationLiveSearchResults(
                    suggestions = state.suggestions,
                    onSuggestionClick = onLiveSuggestionClick
                )

            is StaticSearchLocationSearchResultsState ->
                searchLocationStaticSearchResults(
                    suggestions = state.suggestions,
                    selectedLocations = state.selectedLocations,
                    locationSlider = state.locationSlider,
                    recentLocations = state.recentLocations,
                    aroundMeButtonState = state.aroundMeButtonState,
                    aroundMeSlider = state.aroundMeSlider,
                    onRecentLocationsClick = onRecentLocationsClick,
                    onRemoveLocationClick = onRemoveLocationClick,
                    onLocationRadiusIndexChange = onLocationRadiusIndexChange,
                    onSuggestionClick = onStaticSuggestionClick,
                    onCountryClick = onCountryClick,
                    onAroundMeClick = onAroundMeClick,
                    onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange
                )
        }
    }
}

/**
 * Adds exactly one item, so an empty result never shows an empty list.
 */
fun LazyListScope.searchLocationEmptySearchResults(
    searchQuery: String,
    modifier: Modifier = Modifier
) {
    // The search query is passed with the string resource id, so the message can mention what the
    // user typed. The modifier comes from the caller and is applied to the text.
    item {
        Text(
            text = annotatedStringResource(
                id = R.string.searchlocation_no_result,
                searchQuery
            ),
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * Emits one header item, then one item per suggestion. With an empty suggestions list only the
 * header appears.
 */
fun LazyListScope.searchLocationLiveSearchResults(
    suggestions: ImmutableList<LocationModel>,
    onSuggestionClick: (LocationModel) -> Unit
) {
    // This header uses the same string resource as the one in the static results.
    item {
        Text(text = stringResource(R.string.searchlocation_section_cities))
    }
    // Each row captures its own suggestion, so a click reports the LocationModel of that row.
    // Every row asks for a divider.
    items(suggestions) { suggestion ->
        SearchLocationButton(
            text = suggestion.label,
            icon = SparkIcons.PinOutline,
            onClick = { onSuggestionClick(suggestion) },
            showDivider = true
        )
    }
}

/**
 * Builds the list when no live query is showing. Sections are appended in a fixed order: selected
 * locations, the cities header, inlined suggestions, recent locations, the around-me button, then
 * the country button.
 */
fun LazyListScope.searchLocationStaticSearchResults(
    suggestions: ImmutableList<LocationModel>,
    selectedLocations: ImmutableList<LocationItem>,
    locationSlider: RadiusSliderUiState?,
    recentLocations: ImmutableList<LocationModel>,
    aroundMeButtonState: AroundMeButtonState,
    aroundMeSlider: RadiusSliderUiState,
    onSuggestionClick: (LocationModel) -> Unit,
    onRecentLocationsClick: () -> Unit,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onLocationRadiusIndexChange: (LocationModel, index: Int) -> Unit,
    onCountryClick: () -> Unit,
    onAroundMeClick: () -> Unit,
    onAroundMeRadiusIndexChange: (index: Int) -> Unit
) {
    // Comes before the cities header, so selected locations are shown above any suggestions.
    // locationSlider is nullable and is passed through as given.
    selectedLocations(
        selectedLocations = selectedLocations,
        locationSlider = locationSlider,
        onRemoveLocationClick = onRemoveLocationClick,
        onLocationRadiusIndexChange = onLocationRadiusIndexChange
    )
    // Unlike the sections around it, this header is emitted whether or not there are suggestions.
    item {
        Text(text = stringResource(R.string.searchlocation_section_cities))
    }
    // Suggestion clicks here go to the static callback given by the caller.
    inlinedSuggestions(suggestions, onSuggestionClick)
    // Only the click callback is passed, with no location, so the caller decides what a tap on
    // recent locations does.
    recentLocations(recentLocations, onRecentLocationsClick)
    // The around-me button and its radius slider share one item, so they scroll together.
    // aroundMeSlider is not nullable, unlike locationSlider.
    item {
        AroundMeButton(
            aroundMeButtonState = aroundMeButtonState,
            aroundMeSlider = aroundMeSlider,
            onAroundMeClick = onAroundMeClick,
            onAroundMeRadiusIndexChange = onAroundMeRadiusIndexChange
        )
    }
    // Always the last item in the static list.
    item {
        CountryButton(onCountryClick)
    }
}

/*
 * Holds a navigator, a listener and a window width class, and renders the navigator's composable
 * for the shippable no-result widget state. That composable gets the state's referrer info and
 * search request, together with the caller's grid state.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.features.searchresultmainlisting.WidgetShippableNavigator

class WidgetShippableContainer(
    val navigator: WidgetShippableNavigator,
    val listener: WidgetShippableNavigator.Listener,
    val screenWidth: WindowWidthSizeClass
) {
    @Composable
    fun Content(
        searchState: SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget,
        lazyGridState: LazyGridState
    ) {
        // component returns a composable lambda that is invoked at once, so it is built again each
        // time Content recomposes.
        navigator.component(
            adReferrerInfo = searchState.adReferrerInfo,
            searchRequestModel = searchState.searchRequestModel,
            screenWidth = screenWidth,
            lazyGridState = lazyGridState,
            listener = listener
        ).invoke()
    }
}

/*
 * Pairs the search results state with whether a location may be added, which defaults to true.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

data class SearchLocationContentState(
    val canAddLocation: Boolean = true,
    val searchResultsState: SearchLocationSearchResultsState,
)

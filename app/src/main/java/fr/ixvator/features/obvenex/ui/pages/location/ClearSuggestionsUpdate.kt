/*
 * Pure state transform that empties the suggestion list, keeping the typed location and any error.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private object ClearSuggestionsUpdate : (LocationScreenState) -> LocationScreenState {

    override fun invoke(state: LocationScreenState) = state.copy(
        suggestedLocations = emptyList()
    )
}

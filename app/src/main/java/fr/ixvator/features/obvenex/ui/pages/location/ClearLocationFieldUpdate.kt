/*
 * Pure state transform that empties the typed location and the suggestion list and clears any
 * suggestion error.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private object ClearLocationFieldUpdate : (LocationScreenState) -> LocationScreenState {
    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(
            location = "",
            suggestedLocations = emptyList(),
            suggestedError = null
        )
    }
}

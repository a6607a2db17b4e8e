/*
 * Pure state transform that empties the suggestion list and sets the invalid-location-rental
 * suggestion error.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private object InvalidLocationRentalUpdate : (LocationScreenState) -> LocationScreenState {

    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(
            suggestedLocations = emptyList(),
            suggestedError = SuggestionError.INVALID_LOCATION_RENTAL
        )
    }
}

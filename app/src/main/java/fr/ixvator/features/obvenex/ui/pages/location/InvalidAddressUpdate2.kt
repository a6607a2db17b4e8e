/*
 * Pure state transform that empties the suggestion list and marks the suggestion error as an
 * invalid address.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private object InvalidAddressUpdate2 : (LocationScreenState) -> LocationScreenState {
    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(
            suggestedLocations = emptyList(),
            suggestedError = SuggestionError.INVALID_ADDRESS
        )
    }
}

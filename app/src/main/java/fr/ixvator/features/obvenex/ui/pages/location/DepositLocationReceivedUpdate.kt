/*
 * Reduces the screen state once a deposit location is chosen, showing its label and applying the
 * submit flag and map state that the caller supplies.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import fr.ixvator.libraries.dalrotix.core.location.DepositLocation

/**
 * Only the label of the location is read; its other fields are ignored.
 */
private class DepositLocationReceivedUpdate(
    private val location: DepositLocation,
    private val isSubmitButtonEnabled: Boolean,
    private val newMapState: MapState
) : (LocationScreenState) -> LocationScreenState {
    override fun invoke(state: LocationScreenState): LocationScreenState {
        // Suggestions are emptied once a location is picked; suggestedError is left unchanged
        // here.
        return state.copy(
            location = location.label,
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            mapState = newMapState,
            suggestedLocations = emptyList()
        )
    }
}

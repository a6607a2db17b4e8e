/*
 * Restores the submit-button flag and map state given at construction, and copies every other
 * state field unchanged.
 */
package fr.ixvator.features.obvenex.ui.pages.location

private class ResetLocationUpdate(
    private val isSubmitButtonEnabled: Boolean,
    private val initialMapState: MapState
) : (LocationScreenState) -> LocationScreenState {

    override fun invoke(state: LocationScreenState): LocationScreenState {
        return state.copy(
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            mapState = initialMapState
        )
    }
}

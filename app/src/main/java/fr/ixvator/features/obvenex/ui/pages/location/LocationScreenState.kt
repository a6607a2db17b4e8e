/*
 * Immutable state for the location screen. Its optional parts default to empty, absent or None, so
 * a new instance needs only the step, submit flag, location text and map state.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.location.contract.GpsLocationSettingsRequest

internal data class LocationScreenState(
    val step: StepState,
    val isSubmitButtonEnabled: Boolean,
    val location: String,
    val mapState: MapState,
    val suggestedLocations: List<String> = emptyList(),
    val suggestedError: SuggestionError? = null,
    val snackbarMessage: SnackbarMessage = SnackbarMessage.None,
    val gpsLocationSettingsRequest: GpsLocationSettingsRequest? = null,
)

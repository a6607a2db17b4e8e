/*
 * Bundles the seek bar, radius, submit button and address autocomplete states for the location
 * page; only the autocomplete state can be reassigned.
 */
package fr.ixvator.libraries.quadera.form.location

internal data class LocationPageState(
    val seekBarState: SeekBarState,
    val radiusState: RadiusState,
    val submitButtonState: SubmitButtonState,
    val isUpdate: Boolean,
    var addressAutoCompleteState: AddressAutoCompleteState,
)

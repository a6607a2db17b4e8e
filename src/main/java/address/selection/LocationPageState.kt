package address.selection

/**
 * Data class representing the state of the location page.
 *
 * @param seekBarState The state of the radius seek bar.
 * @param radiusState The selected radius state.
 * @param submitButtonState The state of the submit button.
 * @param isUpdate A boolean indicating whether the form action is an update.
 * @param addressAutoCompleteState The state of the address widget display.
 */
data class LocationPageState(
    val seekBarState: SeekBarState,
    val radiusState: RadiusState,
    val submitButtonState: SubmitButtonState,
    val isUpdate: Boolean,
    val addressAutoCompleteState: AddressAutocompleteState
)

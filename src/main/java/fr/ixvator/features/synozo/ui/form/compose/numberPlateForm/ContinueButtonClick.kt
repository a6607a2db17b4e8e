/*
 * Handles a tap on the continue button: it asks the view model to fetch the vehicle, marks the
 * button as clicked, and then clears input focus.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class ContinueButtonClick(
    private val viewModel: SynoZoFormViewModel,
    private val focusManager: FocusManager,
    private val isButtonClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.getVehicleOnButtonClicked()
        isButtonClicked.value = true
        focusManager.clearFocus()
    }
}

/*
 * Lambda object that asks the view model to update the mileage field state when invoked.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

internal class MileageFieldStateUpdate(
    private val viewModel: SynoZoFormViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateMileageFieldState()
    }
}

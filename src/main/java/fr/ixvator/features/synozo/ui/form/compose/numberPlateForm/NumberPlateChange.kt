/*
 * Forwards each number plate text change unchanged to the view model's update handler.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

internal class NumberPlateChange(
    private val viewModel: SynoZoFormViewModel
) : (String) -> Unit {
    override fun invoke(numberPlate: String) {
        viewModel.onNumberplateUpdated(numberPlate)
    }
}

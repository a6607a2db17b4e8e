/*
 * Passes the chosen finition string to the view model's finition selection handler.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

internal class VehicleFinitionSelection(
    private val viewModel: SynoZoFormViewModel
) : (String) -> Unit {
    override fun invoke(finition: String) {
        viewModel.onVehicleFinitionSelected(finition)
    }
}

/*
 * Passes the chosen version string to the view model's version selection handler.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

internal class VehicleVersionSelection(
    private val viewModel: SynoZoFormViewModel
) : (String) -> Unit {
    override fun invoke(version: String) {
        viewModel.onVehicleVersionSelected(version)
    }
}

/*
 * Forwards a selected vehicle condition to the view model's selection handler when invoked, so the
 * object can serve as a selection callback.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import fr.ixvator.features.synozo.ui.entities.VehicleCondition

internal class VehicleConditionSelection(
    private val viewModel: SynoZoFormViewModel
) : (VehicleCondition) -> Unit {
    override fun invoke(condition: VehicleCondition) {
        viewModel.onVehicleConditionSelected(condition)
    }
}

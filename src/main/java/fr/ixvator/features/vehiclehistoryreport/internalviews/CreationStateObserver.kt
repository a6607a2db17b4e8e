/*
 * Maps each creation state to the fragment's error display. Every call first clears both input
 * errors and hides the general error text, then sets only the one the state calls for. As a result
 * a later state never leaves an earlier error visible, and InitialState leaves everything cleared.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.CreationHistoryReportState

internal class CreationStateObserver(
    private val fragment: OldVehicleHistoryReportCreationFragment
) : (CreationHistoryReportState) -> Unit {
    override fun invoke(state: CreationHistoryReportState) {
        with(fragment) {
            binding.numberPlateInput.errorText = null
            binding.vinInput.errorText = null
            binding.errorText.isGone = true

            when (state) {
                CreationHistoryReportState.VinCodeError -> {
                    binding.vinInput.errorText =
                        getString(R.string.vhr_no_vin_code_unknown_vin_code_error)
                }
                CreationHistoryReportState.NumberPlateError -> {
                    binding.numberPlateInput.errorText =
                        getString(R.string.vhr_created_number_plate_error)
                }
                // TechnicalError sets no field message and only shows the shared error text view.
                CreationHistoryReportState.TechnicalError -> {
                    binding.errorText.isVisible = true
                }
                CreationHistoryReportState.InitialState -> Unit
            }
        }
    }
}

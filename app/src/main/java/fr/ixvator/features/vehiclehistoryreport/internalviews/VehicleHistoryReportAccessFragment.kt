/*
 * Shows the access step of the history report flow, using the viewModel inherited from
 * AbstractHistoryReportInternalView. User input from the accessibility checkbox and the show
 * button goes to that viewModel. The viewModel answers through two observed streams: a URL, which
 * is opened in a browser tab, and a validation flag, which shows or hides the error text.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportAccessBinding

internal class VehicleHistoryReportAccessFragment :
    AbstractHistoryReportInternalView(R.layout.vehicle_history_report_access) {

    /**
     * Reads through binding, so it is only usable while the fragment's view exists.
     */
    override val nextButton: BrikkeButton
        get() = binding.nextButton

    val binding: VehicleHistoryReportAccessBinding by viewBinding(
        VehicleHistoryReportAccessBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again each time the view is recreated.
        viewModel.openUrlEvent.observeNotNull(viewLifecycleOwner, ::openUrl)
        viewModel.isValidationOnError.observeNotNull(
            viewLifecycleOwner,
            ::onValidationErrorEventReceived
        )
        // Each toggle sends the new checked state to the viewModel.
        binding.accessibilityCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onReportAccessibilityChanged(isChecked)
        }
        binding.showButton.setOnClickListener {
            viewModel.onShowHistoryReportButtonClicked()
        }
    }

    private fun openUrl(url: String) {
        requireContext().openUrlInTab(url)
    }

    /**
     * Passing true shows the error text; passing false hides it.
     */
    fun onValidationErrorEventReceived(isValidationOnError: Boolean) {
        binding.errorText.isVisible = isValidationOnError
    }

    companion object {
        const val TAG = "VehicleHistoryReportAccessFragment"
    }
}

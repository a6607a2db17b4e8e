/*
 * Backs the report access screen: it binds its layout and hands its next button to the base class,
 * which wires that button's click and enabled/loading state, then observes the shared view model's
 * URL and validation error events.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.vehiclehistoryreport.R
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportAccessBinding
import navigation.UrlLauncher

@AndroidEntryPoint
class OldVehicleHistoryReportAccessFragment : AbstractHistoryReportInternalView(
    layoutId = R.layout.vehicle_history_report_access
) {
    private val binding by viewBinding(VehicleHistoryReportAccessBinding::bind)

    /**
     * Read through the binding on each call, so it is only usable while the view exists, as in the
     * base class's onViewCreated.
     */
    override val nextButton: BrikkeButton
        get() = binding.nextButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.openUrlEvent.observe(viewLifecycleOwner, ::openUrl)
        viewModel.validationErrorEvent.observe(
            viewLifecycleOwner,
            ::onValidationErrorEventReceived
        )

        binding.checkBox.setOnCheckedChangeListener(ValidationCheckedChangeListener(this))
        binding.secondButton.setOnClickListener(SecondButtonClickListener(0, this))
    }

    private fun openUrl(url: String) {
        UrlLauncher.openUrl(requireContext(), url)
    }

    private fun onValidationErrorEventReceived(show: Boolean) {
        // True shows the error text; false hides it as gone.
        binding.errorText.isVisible = show
    }
}

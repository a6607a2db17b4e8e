package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.design.button.BrikkeButton
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportViewModel.NextButtonState

/**
 * An abstract base class for fragments that are part of the vehicle history report feature.
 * It handles sharing the [VehicleHistoryReportViewModel] between fragments and
 * manages the state of the "next" button.
 *
 * @param layoutId The layout resource ID for the fragment.
 */
abstract class AbstractHistoryReportInternalView(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    /**
     * The shared [VehicleHistoryReportViewModel] for the report feature.
     */
    internal val viewModel: VehicleHistoryReportViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * An abstract property that must be implemented by subclasses to provide a reference
     * to the "next" button within their layout.
     */
    abstract val nextButton: BrikkeButton

    /**
     * Runs once the layout is inflated, so nextButton must already resolve here; subclasses expose
     * it only while the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nextButton.setOnClickListener(NextButtonClickListener(this))

        // Observe the button's state from the shared ViewModel to update the UI.
        viewModel.nextButtonLiveData.observe(viewLifecycleOwner, ::onNextButtonStateReceived)
    }

    /**
     * Updates the "next" button's enabled and loading states based on the data
     * emitted by the [VehicleHistoryReportViewModel].
     *
     * @param state The current [NextButtonState] from the shared ViewModel.
     */
    private fun onNextButtonStateReceived(state: NextButtonState) {
        // LOADING keeps the button enabled while it shows progress; only DISABLE turns it off.
        // This when has no else, so a new NextButtonState value must be mapped here.
        val (isEnabled, isLoading) = when (state) {
            NextButtonState.LOADING -> true to true
            NextButtonState.ENABLE -> true to false
            NextButtonState.DISABLE -> false to false
        }

        // Both flags are written on every emission, so no loading indicator lingers from the
        // previous state.
        nextButton.apply {
            this.isEnabled = isEnabled
            setLoading(isLoading)
        }
    }
}

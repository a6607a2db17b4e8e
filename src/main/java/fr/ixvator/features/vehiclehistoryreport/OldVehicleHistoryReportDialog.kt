/*
 * Hosts the vehicle history report pages in a full-screen dialog. Page events from the view model
 * pick which child fragment fills the fragment container, and tapping the click area or the close
 * button dismisses the dialog.
 */
package fr.ixvator.features.vehiclehistoryreport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.observeEvent
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportMainBinding
import fr.ixvator.features.vehiclehistoryreport.internalviews.OldVehicleHistoryReportAccessFragment
import fr.ixvator.features.vehiclehistoryreport.internalviews.OldVehicleHistoryReportCreationFragment
import javax.inject.Inject

@AndroidEntryPoint
internal class OldVehicleHistoryReportDialog : AbstractVehicleHistoryReportDialog() {

    private val binding by viewBinding(VehicleHistoryReportMainBinding::bind)

    @Inject
    lateinit var viewModelFactory: VehicleHistoryReportViewModel.Factory

    private val viewModel: VehicleHistoryReportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so they stop when the dialog's view is
        // destroyed and are registered again on each onViewCreated.
        viewModel.pages.observeEvent(viewLifecycleOwner, ::onPageEventReceived)
        viewModel.state.observe(viewLifecycleOwner) { state -> onStateChanged(state) }

        // Both views share one handler, so either one dismisses the dialog the same way.
        binding.clickArea.setOnClickListener { onCloseClicked() }
        binding.closeButton.setOnClickListener { onCloseClicked() }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    private fun onStateChanged(state: VehicleHistoryReportViewModel.State) {
    }

    private fun onPageEventReceived(page: VehicleHistoryReportViewModel.Page) {
        // The when has no else branch, so any new Page value must get its own fragment and tag
        // here before the code compiles.
        val (fragment, tag) = when (page) {
            VehicleHistoryReportViewModel.Page.CREATION -> {
                // Each page has a fixed tag string, which is passed to replaceFragment with the
                // container id.
                OldVehicleHistoryReportCreationFragment() to "VehicleHistoryReportCreationFragment"
            }

            VehicleHistoryReportViewModel.Page.ACCESS -> {
                OldVehicleHistoryReportAccessFragment() to "VehicleHistoryReportAccessFragment"
            }
        }

        // Shows the page fragment in the dialog's container
        childFragmentManager.replaceFragment(R.id.fragmentContainer, tag) { fragment }
    }

    private fun onCloseClicked() {
        dismiss()
    }
}

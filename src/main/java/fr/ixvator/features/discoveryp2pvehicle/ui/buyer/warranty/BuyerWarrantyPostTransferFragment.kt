/*
 * Displays the buyer warranty widget for a Spotlight and opens the warranty landing screen when
 * the user taps the button. The tap is forwarded to the view model, which decides whether to emit
 * a landing event. The fragment observes that event and starts the activity built by the injected
 * navigator. The Spotlight travels in the fragment arguments under ARG_SPOTLIGHT, and the view
 * model reads it back from its SavedStateHandle.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.buyer.warranty

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.features.discoveryp2pvehicle.databinding.FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding
import fr.ixvator.features.vehiclewarranty.P2PVehicleWarrantyLandingNavigator
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

@AndroidEntryPoint
internal class BuyerWarrantyPostTransferFragment : Hilt_BuyerWarrantyPostTransferFragment(
    R.layout.fragment_discovery_p2p_vehicle_buyer_warranty_post_transfer
) {

    @Inject
    lateinit var landingWarrantyNavigator: P2PVehicleWarrantyLandingNavigator

    private val viewModel by viewModels<BuyerWarrantyPostTransferViewModel>()
    private val binding by viewBinding(FragmentDiscoveryP2pVehicleBuyerWarrantyPostTransferBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before the click listener is set means any event the tap produces already has
        // a listener.
        initViewModel()
        binding.warrantyMyCarButton.setOnClickListener { viewModel.onWarrantyMyCarClick() }
    }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // not duplicated when it is recreated.
        viewModel.showWarrantyLandingEvent.observeNotNull(viewLifecycleOwner) {
            startWarrantyLandingUi(it.warrantyType)
        }
    }

    private fun startWarrantyLandingUi(warrantyType: Agreement.WarrantyType) {
        startActivity(landingWarrantyNavigator.newIntent(requireContext(), warrantyType))
    }

    companion object {
        const val TAG = "BuyerWarrantyPostTransferFragment"
        /**
         * Shared key: the view model reads the Spotlight from its SavedStateHandle with this same
         * key.
         */
        const val ARG_SPOTLIGHT = "arg:spotlight"

        /**
         * Create the fragment this way; without this argument the view model's spotlight getter
         * fails when the view model is created.
         */
        fun newInstance(spotlight: Spotlight) = BuyerWarrantyPostTransferFragment().apply {
            arguments = bundleOf(ARG_SPOTLIGHT to spotlight)
        }
    }
}

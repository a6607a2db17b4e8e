/*
 * Shows the seller payout widget for a spotlight passed in as an argument. A tap on the payout
 * button goes to SellerPayoutViewModel, which answers with an event holding an agreement id. The
 * fragment turns that id into an intent from the injected payout navigator and starts it.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.features.discoveryp2pvehicle.databinding.FragmentDiscoveryP2pVehicleSellerPayoutBinding
import fr.ixvator.features.cyvaza.MainPayoutNavigator
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import javax.inject.Inject

@AndroidEntryPoint
internal class SellerPayoutFragment :
    Hilt_SellerPayoutFragment(R.layout.fragment_discovery_p2p_vehicle_seller_payout) {

    @Inject
    lateinit var payoutNavigator: MainPayoutNavigator

    private val viewModel by viewModels<SellerPayoutViewModel>()
    private val binding by viewBinding(FragmentDiscoveryP2pVehicleSellerPayoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()
    }

    private fun initViews() {
        binding.payoutButton.setOnClickListener {
            viewModel.onPayoutClick()
        }
    }

    private fun initViewModel() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again if the view is recreated.
        viewModel.showPayoutFundsEvents.observeNotNull(viewLifecycleOwner) {
            showPayoutFundsUi(it.agreementId)
        }
    }

    /**
     * The inspection step is always marked as skipped. requireContext throws if the fragment is
     * detached, so this must only run while it is attached.
     */
    private fun showPayoutFundsUi(agreementId: String) =
        startActivity(
            payoutNavigator.newIntent(
                requireContext(),
                agreementId,
                isInspectionStepSkipped = true
            )
        )

    companion object {
        const val TAG = "SellerPayoutFragment"
        const val ARG_SPOTLIGHT = "arg:spotlight"

        // The spotlight is stored under ARG_SPOTLIGHT, the key the view model reads from its
        // SavedStateHandle. A fragment created without going through this factory fails when its
        // view model is built.
        fun newInstance(spotlight: Spotlight): Fragment = SellerPayoutFragment().withArgs(
            ARG_SPOTLIGHT to spotlight
        )
    }
}

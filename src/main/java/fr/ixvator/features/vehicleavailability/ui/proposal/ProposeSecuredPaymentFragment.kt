/*
 * Shows the seller's secured-payment proposal screen in a Compose view. The screen is fed the
 * current view state of a fragment-scoped SellerProposalViewModel, and system back presses go to
 * that view model's onBack.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.environment.ConfigProvider
import javax.inject.Inject
import app.proposal.securedpayment.SellerProposalViewModel

@AndroidEntryPoint
class ProposeSecuredPaymentFragment : Hilt_ProposeSecuredPaymentFragment() {

    @Inject
    lateinit var configProvider: ConfigProvider

    /**
     * viewModels() ties the instance to this fragment, so the same one outlives configuration
     * changes.
     */
    private val viewModel: SellerProposalViewModel by viewModels()

    // region view lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.onBackPressedDispatcher?.addBackCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }
        return ComposeHost.createView(this) {
            // The screen gets the state value read at composition, not the view model itself.
            ProposeSecuredPaymentScreen(viewModel.viewState.value)
        }
    }
    // endregion
}

/*
 * Shows the proposal success content and sends both its close action and the system back press to
 * the same ProposalEventsViewModel.onClose call, so either way out behaves the same.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.proposal.success.ProposalEventsViewModel
import app.proposal.success.ProposeSuccessContent

@AndroidEntryPoint
class ProposeSecuredPaymentSuccessFragment : Hilt_ProposeSecuredPaymentSuccessFragment() {

    private val viewModel by viewModels<ProposalEventsViewModel>()

    // region view lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle. While registered, it replaces the default back pop and
        // leaves the exit to onClose.
        activity?.onBackPressedDispatcher?.addBackCallback(viewLifecycleOwner) {
            viewModel.onClose()
        }
        return ComposeHost.createView(this) {
            ProposeSuccessContent { viewModel.onClose() }
        }
    }
    // endregion
}

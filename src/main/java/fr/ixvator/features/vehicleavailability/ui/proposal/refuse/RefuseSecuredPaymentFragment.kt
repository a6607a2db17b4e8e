/*
 * Hosts the secured-payment refusal screen in a Compose view and sends system back presses to a
 * fragment-scoped RefuseSecuredPaymentViewModel. The screen is built with no arguments, so nothing
 * from the view model reaches it through this fragment.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.consent.choice.RefuseSecuredPaymentViewModel
import serialization.ModelSerializer
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker

@AndroidEntryPoint
class RefuseSecuredPaymentFragment : Hilt_RefuseSecuredPaymentFragment() {

    @Inject
    lateinit var serviceMarker: ServiceMarker

    @Inject
    lateinit var modelSerializer: ModelSerializer

    private val viewModel: RefuseSecuredPaymentViewModel by viewModels()

    // region view lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // added again on each onCreateView. While it is active, the default back pop does not run.
        activity?.onBackPressedDispatcher?.addBackCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }
        return ComposeHost.createView(this) {
            RefuseSecuredPaymentScreen()
        }
    }
    // endregion
}

/*
 * Shows the payment confirmation screen inside a fragment by hosting PaymentConfirmationContent,
 * backed by its own PaymentConfirmationViewModel. The back button goes to the activity-scoped
 * EventViewModel, which the other screens of the activity share. The fragment starts the order
 * load only when it is first created.
 */
package fr.ixvator.features.paymentconfirmation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.activity.addCallback as addBackCallback
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.payment.viewmodel.EventViewModel

@AndroidEntryPoint
internal class PaymentConfirmationFragment : Hilt_PaymentConfirmationFragment() {

    private val viewModel: PaymentConfirmationViewModel by viewModels()
    private val sharedViewModel: EventViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(this) {
        PaymentConfirmationContent(
            viewModel = viewModel,
            legalText = "",
            modifier = Modifier
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // While the callback is active, back calls confirmPayment instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner) {
            with(sharedViewModel) { confirmPayment() }
        }

        // After recreation the UI state comes back from the view model's SavedStateHandle, so
        // onInit is only called on a fresh start.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }
}

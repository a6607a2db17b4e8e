/*
 * Shows a dispute status screen with an image, a description and one button, and hands every
 * button click to its own view model. The view model answers with view events. The fragment
 * collects these only while its view is at least STARTED. Two events fill the screen with the
 * ongoing or the submitted dispute content, and one opens the ticket URL through openUrlInTab.
 * Error and close events go to the activity-scoped transaction view model, which this fragment
 * shares with other fragments of the same activity. newInstance stores the ticket URL in the
 * arguments under TICKET_URL_KEY.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenShowDisputeFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenShowDisputeFragment :
    Hilt_P2PLegacyKleinanzeigenShowDisputeFragment() {

    private var _binding: P2pLegacyKleinanzeigenShowDisputeFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding may only be used while
     * the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the host activity, so the same instance is reached from any fragment of that
     * activity; this screen uses it only to show errors and to close.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()

    private val viewModel: P2PLegacyKleinanzeigenShowDisputeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            P2pLegacyKleinanzeigenShowDisputeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself may still live, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button's label depends on the dispute state, but the click always goes to the view
        // model, which decides which event follows.
        binding.buttonDisputeStatusOrUnderstood.setOnClickListener {
            viewModel.onDisputeStatusClicked()
        }

        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it comes back,
            // so the handlers that touch binding run only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent ->
                    handleViewEvents(viewEvent)
                }
            }
        }
    }

    private fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenShowDisputeViewEvent) {
        when (viewEvent) {
            is P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeStatus -> {
                requireActivity().openUrlInTab(viewEvent.ticketUrl)
            }

            P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeOngoingFlow -> {
                handleDisputeOngoingFlow()
            }

            P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeSubmittedFlow -> {
                handleDisputeSubmittedFlow()
            }

            is P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowGenericErrorMessageEvent -> {
                activityViewModel.showError(viewEvent.error)
            }

            P2PLegacyKleinanzeigenShowDisputeViewEvent.CloseScreen -> {
                activityViewModel.closeScreen()
            }
        }
    }

    /**
     * Only swaps the image and texts in place; the button listener stays the same.
     */
    private fun handleDisputeSubmittedFlow() {
        binding.imageViewDisputeStatusImage.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_dispute_submitted)
        binding.textViewDisputeStatusDescription.setText(R.string.p2p_legacy_kleinanzeigen_dispute_status_dispute_submitted_description_text)
        binding.buttonDisputeStatusOrUnderstood.setText(R.string.p2p_legacy_kleinanzeigen_dispute_status_dispute_submitted_button_text)
    }

    private fun handleDisputeOngoingFlow() {
        binding.imageViewDisputeStatusImage.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_dispute_ongoing)
        binding.textViewDisputeStatusDescription.setText(R.string.p2p_legacy_kleinanzeigen_dispute_status_dispute_ongoing_description_text)
        binding.buttonDisputeStatusOrUnderstood.setText(R.string.p2p_legacy_kleinanzeigen_dispute_status_dispute_ongoing_button_text)
    }

    companion object {
        const val TICKET_URL_KEY = "TICKET_URL_KEY"

        /**
         * The URL goes into the arguments Bundle because Android recreates fragments through the
         * no-argument constructor and restores their arguments.
         */
        fun newInstance(ticketUrl: String): P2PLegacyKleinanzeigenShowDisputeFragment {
            return P2PLegacyKleinanzeigenShowDisputeFragment().apply {
                arguments = bundleOf(TICKET_URL_KEY to ticketUrl)
            }
        }
    }
}

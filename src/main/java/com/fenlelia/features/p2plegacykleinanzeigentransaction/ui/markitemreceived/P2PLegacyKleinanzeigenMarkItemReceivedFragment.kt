/*
 * Shows a screen where the user confirms an item was received or reports a problem. Both button
 * taps go to the fragment-scoped view model, and the fragment reacts to the events it emits.
 * Closing the screen and showing errors are handed to the activity-scoped transaction view model,
 * and the mediation link opens in a browser tab. Loading and visibility changes are applied
 * directly to the bound buttons. Events are collected only while the view is at least STARTED, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * P2P Legacy item received screen.
 */
@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenMarkItemReceivedFragment : Hilt_P2PLegacyKleinanzeigenMarkItemReceivedFragment() {

    /**
     * Scoped to this fragment, so it is not shared with other fragments in the activity.
     */
    val viewModel: P2PLegacyKleinanzeigenMarkItemReceivedViewModel by viewModels()
    /**
     * Scoped to the host activity, so screen-closing and error display are handled by a view model
     * that outlives this fragment.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()

    private var _binding: P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, which
     * includes events handled outside the view lifecycle.
     */
    val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            buttonPaymentItemReceivedOk.setOnClickListener {
                viewModel.onMarkItemReceivedClicked()
            }
            buttonPaymentItemReceivedReportProblem.setOnClickListener {
                viewModel.onReportProblemClicked()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to views that have been
        // destroyed, because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so handlers that touch the binding only run while views exist.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent ->
                    handleViewEvents(viewEvent)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // savedInstanceState is null on first creation, so the view model is asked to re-evaluate
        // the button only when the view is rebuilt from saved state.
        super.onViewStateRestored(savedInstanceState)
        // Re-evaluate the report problem button state after a state restore
        savedInstanceState?.let { viewModel.handleReportProblemButtonState() }
    }

    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenMarkItemReceivedViewEvent) {
        // Any event type not matched here falls into the empty else branch and is ignored.
        when (viewEvent) {
            is P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.CloseScreen -> activityViewModel.closeScreen(
                withError = viewEvent.withError,
                withDelay = viewEvent.withDelay
            )
            is P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowGenericErrorMessageEvent -> activityViewModel.showError(
                applicationError = viewEvent.error
            )
            // This event only shows the button. Nothing in this handler hides it again.
            P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowReportProblemButton -> binding.buttonPaymentItemReceivedReportProblem.isVisible = true
            is P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.OpenMediationFlownUrl -> requireActivity().openUrlInTab(
                viewEvent.mediationFlowUrl
            )
            // HideLoading and ShowLoading both toggle the loading state of the confirm button
            // only, not the report button.
            P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.HideLoading -> binding.buttonPaymentItemReceivedOk.setLoading(
                `is` = false
            )
            P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowLoading -> binding.buttonPaymentItemReceivedOk.setLoading(
                `is` = true
            )
            else -> {}
        }
    }

    companion object {
        /**
         * Public key for the mediation URL argument. The user and conversation keys below are
         * written inline as literals instead.
         */
        const val MEDIATION_FLOW_URL_KEY: String = "MEDIATION_FLOW_URL_KEY"
        fun newInstance(
            userId: String,
            conversationId: String,
            mediationFlowUrl: String
        ): P2PLegacyKleinanzeigenMarkItemReceivedFragment = P2PLegacyKleinanzeigenMarkItemReceivedFragment().apply {
            // These arguments are stored on the fragment, so the values are available again when
            // the system recreates it.
            arguments = bundleOf(
                "USER_ID_KEY" to userId,
                "CONVERSATION_ID_KEY" to conversationId,
                MEDIATION_FLOW_URL_KEY to mediationFlowUrl
            )
        }
    }
}

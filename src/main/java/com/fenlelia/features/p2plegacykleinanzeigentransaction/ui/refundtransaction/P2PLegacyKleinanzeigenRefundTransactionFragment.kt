/*
 * Shows a single refund button that asks this screen's own view model to refund the transaction,
 * while the activity-scoped view model handles closing the screen and showing errors. View events
 * are collected only while the view is at least STARTED. Close and error events go up to the
 * activity view model, and loading events toggle the button's spinner. A new instance receives a
 * user id and a conversation id as fragment arguments.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction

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
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenRefundTransactionFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm.P2PLegacyKleinanzeigenRefundTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenRefundTransactionFragment : Hilt_P2PLegacyKleinanzeigenRefundTransactionFragment() {
    private var _binding: P2pLegacyKleinanzeigenRefundTransactionFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window makes
     * requireNotNull throw.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: P2PLegacyKleinanzeigenRefundTransactionViewModel by viewModels()
    /**
     * Shared with the hosting activity and its other fragments, so close and error requests
     * outlive this fragment.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = P2pLegacyKleinanzeigenRefundTransactionFragmentBinding.inflate(inflater, container, false)

        binding.buttonPaymentRefundTransaction.setOnClickListener {
            viewModel.refundTransaction()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Scoped to the view lifecycle rather than the fragment's, so collection stops when
            // the view stops or is destroyed and never touches a nulled binding. It restarts each
            // time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent -> handleViewEvents(viewEvent) }
            }
        }
    }

    private fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenRefundTransactionViewEvent) {
        // Close and error events are passed to the activity view model unchanged, while the two
        // loading events only change this fragment's button.
        when (viewEvent) {
            is P2PLegacyKleinanzeigenRefundTransactionViewEvent.CloseScreen ->
                activityViewModel.closeScreen(viewEvent.withDelay, viewEvent.withError)

            is P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowGenericErrorMessageEvent ->
                activityViewModel.showError(viewEvent.error)

            P2PLegacyKleinanzeigenRefundTransactionViewEvent.HideLoading -> {
                binding.buttonPaymentRefundTransaction.setLoading(false)
            }

            P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowLoading -> {
                binding.buttonPaymentRefundTransaction.setLoading(true)
            }
        }
    }

    companion object {
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY"

        /**
         * Both ids are stored in the fragment arguments, which the system keeps when it recreates
         * the fragment, unlike constructor parameters.
         */
        fun newInstance(userId: String, conversationId: String): P2PLegacyKleinanzeigenRefundTransactionFragment =
            P2PLegacyKleinanzeigenRefundTransactionFragment().apply {
                arguments = bundleOf(
                    USER_ID_KEY to userId,
                    CONVERSATION_ID_KEY to conversationId
                )
            }
    }
}

/*
 * Shows the shipping details of a transaction, driven entirely by view events from a
 * fragment-scoped view model. onCreateView inflates a view binding that stays valid only until
 * onDestroyView. onViewCreated routes the tracking button's clicks to the view model and starts
 * collecting its events. Each event is applied to the views, opens a link, copies to the
 * clipboard, or is forwarded to the activity-scoped view model to close the screen or show an
 * error. newInstance packs the user, conversation and carrier data into the fragment arguments.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenShippingDetailsFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.copyToClipboard
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.toast
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenShippingDetailsFragment : Hilt_P2PLegacyKleinanzeigenShippingDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var _binding: P2pLegacyKleinanzeigenShippingDetailsFragmentBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the view lifetime,
     * for example by an event handled after onDestroyView.
     */
    private val binding: P2pLegacyKleinanzeigenShippingDetailsFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment, so it is recreated with each new fragment instance.
     */
    val viewModel: P2PLegacyKleinanzeigenShippingDetailsViewModel by viewModels()
    /**
     * Shared with the host activity, so closeScreen and showError act on the whole transaction
     * screen rather than this fragment alone.
     */
    private val activityViewModel: P2PLegacyKleinanzeigenTransactionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = P2pLegacyKleinanzeigenShippingDetailsFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is dropped once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click only notifies the view model. Any visible reaction, such as opening a link or
        // copying the number, must come back through viewEvent.
        binding.buttonShippingDetailsNavigateToTrackingPage.setOnClickListener {
            viewModel.onNavigateToShippingTrackingClicked()
        }

        observeViewEvents()
    }

    private fun observeViewEvents() {
        // Tied to the view lifecycle rather than the fragment's, so collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // event touches the views while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect(::handleViewEvents)
            }
        }
    }

    private fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenShippingDetailsViewEvent) {
        when (viewEvent) {
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.CloseScreen -> activityViewModel.closeScreen()
            is P2PLegacyKleinanzeigenShippingDetailsViewEvent.ShowGenericErrorMessageEvent -> {
                activityViewModel.showError(error = viewEvent.error)
            }

            is P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetShippingDetails -> setShippingDetails(carrierName = viewEvent.carrierName, trackingNumber = viewEvent.trackingNumber)
            // The carrier events change only the image and button label and leave the description
            // untouched.
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetDHLShippingInfo -> setDHLShippingInfo()
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetHermesShippingInfo -> setHermesShippingInfo()
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetIndividualShippingInfo -> setIndividualShippingInfo()
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetNoShippingInfo -> setNoShippingInfo()
            is P2PLegacyKleinanzeigenShippingDetailsViewEvent.OpenTrackingLink -> requireActivity().openUrlInTab(viewEvent.trackingLink)
            is P2PLegacyKleinanzeigenShippingDetailsViewEvent.CopyTrackingNumberToClipboard -> copyTrackingNumberToClipboard(trackingNumber = viewEvent.trackingNumber)
            // Hides the details container but, unlike setNoShippingInfo, keeps the current image,
            // description and button text.
            P2PLegacyKleinanzeigenShippingDetailsViewEvent.HideShippingDetails -> { binding.layoutShippingDetailsContainer.isGone = true }
        }
    }

    private fun setShippingDetails(carrierName: String, trackingNumber: String) {
        with(binding) {
            textViewShippingDetailsProviderName.text = carrierName
            textViewShippingDetailsTrackingNumber.text = trackingNumber
        }
    }

    private fun copyTrackingNumberToClipboard(trackingNumber: String) {
        // The same string resource is passed to the clipboard call and shown in the toast below.
        requireActivity().copyToClipboard(trackingNumber, getString(R.string.p2p_legacy_kleinanzeigen_tracking_number_copied_to_clipboard))
        toast(R.string.p2p_legacy_kleinanzeigen_tracking_number_copied_to_clipboard)
    }

    /**
     * No-tracking state: swaps in its own art, description and acknowledgement button text, and
     * hides the details container.
     */
    private fun setNoShippingInfo() {
        with(binding) {
            imageViewShippingDetailsProvider.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_art_no_shipping_details)
            textViewShippingDetailsDescription.setText(R.string.p2p_legacy_kleinanzeigen_shipping_details_no_tracking)
            buttonShippingDetailsNavigateToTrackingPage.setText(R.string.p2p_legacy_kleinanzeigen_shipping_details_understood_button_text)
            layoutShippingDetailsContainer.isGone = true
        }
    }

    /**
     * Unlike the Hermes and DHL variants, the button label offers copying the tracking number
     * instead of opening a tracking page.
     */
    private fun setIndividualShippingInfo() {
        with(binding) {
            imageViewShippingDetailsProvider.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_art_individual_shipping)
            buttonShippingDetailsNavigateToTrackingPage.setText(R.string.p2p_legacy_kleinanzeigen_shipping_details_copy_tracking_number_button_text)
        }
    }

    private fun setHermesShippingInfo() {
        with(binding) {
            imageViewShippingDetailsProvider.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_art_hermes)
            buttonShippingDetailsNavigateToTrackingPage.setText(R.string.p2p_legacy_kleinanzeigen_shipping_details_to_hermes_tracking)
        }
    }

    private fun setDHLShippingInfo() {
        with(binding) {
            imageViewShippingDetailsProvider.setImageResource(R.drawable.p2p_legacy_kleinanzeigen_ic_art_dhl)
            buttonShippingDetailsNavigateToTrackingPage.setText(R.string.p2p_legacy_kleinanzeigen_shipping_details_to_dhl_tracking)
        }
    }

    companion object {

        /**
         * Keys under which newInstance stores the carrier and tracking values in the arguments
         * bundle.
         */
        const val CARRIER_ID: String = "CARRIER_ID"
        const val CARRIER_NAME: String = "CARRIER_NAME"
        const val TRACKING_NUMBER: String = "TRACKING_NUMBER"
        const val TRACKING_LINK: String = "TRACKING_LINK"
        fun newInstance(
            userId: String,
            conversationId: String,
            carrierId: String,
            carrierName: String,
            trackingNumber: String,
            trackingLink: String,
        ) = P2PLegacyKleinanzeigenShippingDetailsFragment().apply {
            // The user and conversation ids are stored under literal keys, while the carrier and
            // tracking values use the constants above.
            arguments = bundleOf(
                "USER_ID_KEY" to userId,
                "CONVERSATION_ID_KEY" to conversationId,
                CARRIER_ID to carrierId,
                CARRIER_NAME to carrierName,
                TRACKING_NUMBER to trackingNumber,
                TRACKING_LINK to trackingLink,
            )
        }
    }
}

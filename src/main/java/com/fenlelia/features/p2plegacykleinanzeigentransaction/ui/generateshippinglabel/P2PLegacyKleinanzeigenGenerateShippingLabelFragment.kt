/*
 * Shows the seller's screen for generating a shipping label. Clicks on the sender address field
 * and on the generate button go to the fragment-scoped view model. That view model answers with a
 * stream of view events, which fill the address fields, the button text, the legal text and the
 * consent box. Other events are handed to the activity-scoped view model, which handles loading,
 * errors, browser pages, closing and moving to the retrieve-label fragment. Editing the sender
 * address runs through an activity-result launcher, and the returned address goes back into the
 * view model. The binding exists only between onCreateView and onDestroyView, and events are
 * collected only while the view is at least STARTED.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingPaymentFlow
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.P2PLegacyKleinanzeigenTransactionViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.P2PLegacyKleinanzeigenEditSellerAddressActivity
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewModel
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.P2PLegacyKleinanzeigenRetrieveShippingLabelFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.WebViewUrl
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.equalsOneOf
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.setTextWithMultipleClickableParts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenGenerateShippingLabelFragment : Hilt_P2PLegacyKleinanzeigenGenerateShippingLabelFragment() {

    /**
     * Throws IllegalArgumentException through requireNotNull if used before onCreateView or after
     * onDestroyView, so every access must happen while the view exists.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * hierarchy while it sits on the back stack.
     */
    private var _binding: P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding? = null
    /**
     * Scoped to the host activity, so these calls reach the same instance that the activity and
     * its other fragments share.
     */
    private val activityViewModel by activityViewModels<P2PLegacyKleinanzeigenTransactionViewModel>()
    /**
     * Scoped to this fragment; it decides what the screen shows and sends it back as view events.
     */
    private val viewModel by viewModels<P2PLegacyKleinanzeigenGenerateShippingLabelViewModel>()

    /**
     * Registered as a property initializer, which runs while the fragment is constructed; the
     * Activity Result API requires registration before the fragment reaches STARTED. Only
     * RESULT_OK is handled, so a cancelled edit changes nothing.
     */
    private val editSenderAddressForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Each safe call drops the result silently: no result intent, no extras, or no
                // PaymentAddress under the key all end the chain before the view model is told.
                result.data
                    ?.extras
                    ?.let {
                        // On API 33 and above the type-safe getParcelable overload is used; older
                        // versions only have the untyped one, which is deprecated on newer APIs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(
                                "PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS",
                                PaymentAddress::class.java,
                            )
                        } else {
                            // The key string must match the one the edit address activity writes
                            // into its result extras.
                            @Suppress("DEPRECATION")
                            it.getParcelable<PaymentAddress>("PAYMENT_ADD_ADDRESS_OUTPUT_EXTRA_ADDRESS")
                        }
                    }
                    ?.let { address -> onPaymentAddressActivityResult(address) }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = P2pLegacyKleinanzeigenGenerateShippingLabelFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is still there while the base class tears down the
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners only forward the click; any visible change comes back later as a view
        // event.
        binding.shippingAddressSenderAddressSelectField.setOnClickListener {
            viewModel.onSellerAddressFieldClicked()
        }
        binding.buttonPaymentGenerateShippingLabel.setOnClickListener {
            viewModel.onGenerateShippingLabelButtonClicked()
        }
        // Started after the listeners are set, so events can only reach a fully wired view.
        observeViewEvents()
    }

    private fun onPaymentAddressActivityResult(paymentAddress: PaymentAddress) {
        viewModel.onPaymentAddressUpdatedOrAdded(paymentAddress)
    }

    private fun observeViewEvents() {
        // Bound to the view lifecycle, so the coroutine is cancelled when the view is destroyed,
        // not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a new collect
            // when it is started again, so handlers never touch the binding while the view is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect { viewEvent ->
                    handleViewEvents(viewEvent)
                }
            }
        }
    }

    /**
     * Routes each event either to a local view update or to the shared activity view model; bare
     * names are object events and "is" branches read data from the event.
     */
    private fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent) {
        when (viewEvent) {
            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.CloseScreen ->
                activityViewModel.closeScreen(isError = viewEvent.withError)

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowGenericErrorMessageEvent ->
                activityViewModel.showError(viewEvent.error)

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowEditSellerAddressScreen ->
                startEditSenderAddressScreen(viewEvent)

            // Sent together with ShowSenderAddressMissingError below; the two undo each other on
            // the sender field.
            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ClearSenderAddressMissingError ->
                clearSenderAddressMissingError()

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetBuyerAddressData ->
                setBuyerAddressData(viewEvent)

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupDHLLegalText ->
                setupDhlLegalText(viewEvent)

            // Only this event shows the consent container and disables the generate button, so a
            // flow that never sends it keeps the button enabled.
            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupDhlShippingConsentCheckBox ->
                setupDhlShippingConsentCheckBox()

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateFullPromotionShippingLabelButton ->
                setupGenerateFullPromotionShippingLabelButton()

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateIntegratedShippingLabelButton ->
                setupGenerateIntegratedShippingLabelButton()

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateManualShippingLabelButton ->
                setupGenerateManualShippingLabelButton()

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupHermesLegalText ->
                setupHermesLegalText()

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupSenderAddressData ->
                setupSenderAddress(viewEvent)

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupPredefinedShippingData ->
                setupShippingData(viewEvent)

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowSenderAddressMissingError ->
                showSenderAddressMissingError()

            // Loading is shown and hidden by the activity view model, not by this fragment's
            // layout.
            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.HideLoading -> activityViewModel.hideLoading()
            // The fixed legal pages pass false as the second argument, while OpenRedirectURL below
            // passes true with the URL taken from the event.
            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenDHLPrivacyPolicyPage ->
                activityViewModel.startWebBrowser(WebViewUrl.PAYMENT_DHL_SAFETY.url, false)

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenDHLTermsAndConditionsPage ->
                activityViewModel.startWebBrowser(WebViewUrl.PAYMENT_DHL_TERMS.url, false)

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenHermesPrivacyPolicyPage ->
                activityViewModel.startWebBrowser(WebViewUrl.PAYMENT_HERMES_SAFETY.url, false)

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenHermesTermsAndConditionsPage ->
                activityViewModel.startWebBrowser(WebViewUrl.PAYMENT_HERMES_TERMS.url, false)

            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenKleinanzeigenPrivacyPolicyPage ->
                activityViewModel.startWebBrowser(WebViewUrl.PRIVACY.url, false)

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenRedirectURL -> activityViewModel.startWebBrowser(
                viewEvent.responseUrl,
                true,
            )

            // ShowQRScreen passes the ids and the response URL from the event into the
            // retrieve-label fragment's newInstance.
            P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowLoading -> activityViewModel.showLoading()
            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowQRScreen ->
                activityViewModel.showFragment(
                    P2PLegacyKleinanzeigenRetrieveShippingLabelFragment.newInstance(
                        userId = viewEvent.userId,
                        conversationId = viewEvent.conversationId,
                        cid = viewEvent.carrierId,
                        responseUrl = viewEvent.responseUrl,
                    ),
                )

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowInvalidInvoiceAddressError -> {
                // Invoice address problems are marked on the receiver field, and shipping address
                // problems on the sender field.
                binding.shippingAddressReceiverAddressSelectField.showError(viewEvent.error)
            }

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowInvalidShippingAddressError -> {
                binding.shippingAddressSenderAddressSelectField.showError(viewEvent.error)
            }

            is P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ClearValidationErrors -> {
                // Both fields are cleared together, whichever of them showed an error.
                binding.shippingAddressSenderAddressSelectField.clearError()
                binding.shippingAddressReceiverAddressSelectField.clearError()
            }
        }
    }

    /**
     * Opens the edit activity with the current seller address; the edited address arrives in
     * editSenderAddressForResult and not as a return value here.
     */
    private fun startEditSenderAddressScreen(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowEditSellerAddressScreen) {
        editSenderAddressForResult.launch(
            P2PLegacyKleinanzeigenEditSellerAddressActivity.newIntent(
                requireActivity(),
                userId = viewEvent.userId,
                sellerAddressDetails = viewEvent.sellerAddress,
            ),
        )
    }

    /**
     * Hides the action text as well as the error, the reverse of showSenderAddressMissingError.
     */
    private fun clearSenderAddressMissingError() {
        binding.shippingAddressSenderAddressSelectField.run {
            clearError()
            hideActionText()
        }
    }

    /**
     * Uses a fixed string resource instead of an error carried by the event, and shows the field's
     * action text next to it.
     */
    private fun showSenderAddressMissingError() {
        binding.shippingAddressSenderAddressSelectField.run {
            showError(R.string.p2p_legacy_kleinanzeigen_payment_seller_seller_address_missing_error_text)
            showActionText()
        }
    }

    /**
     * The predefined flag is true only for FULL_PROMOTION or INTEGRATED; any other flow gives
     * false. For example, INTEGRATED hides both action texts on the shipping method field, and any
     * other flow leaves them visible.
     */
    private fun setupShippingData(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupPredefinedShippingData) {
        viewEvent.paymentShippingDataObject.shippingPaymentFlow.equalsOneOf(
            ShippingPaymentFlow.FULL_PROMOTION,
            ShippingPaymentFlow.INTEGRATED,
        ).let { isPredefinedPackageSize ->
            binding.shippingMethodSelectField.setShippingDetailsForPredefined(
                paymentShippingDataObject = viewEvent.paymentShippingDataObject,
                hideActionText = isPredefinedPackageSize,
                hideActionTextPackageTypeFilled = isPredefinedPackageSize,
            )
        }
    }

    /**
     * This and the next two setups each set one fixed label on the same generate button; the last
     * event received decides the text.
     */
    private fun setupGenerateManualShippingLabelButton() {
        binding.buttonPaymentGenerateShippingLabel.setText(R.string.p2p_legacy_kleinanzeigen_payment_item_sold_generate_label_shipping_payment_flow_manual)
    }

    private fun setupGenerateIntegratedShippingLabelButton() {
        binding.buttonPaymentGenerateShippingLabel.setText(R.string.p2p_legacy_kleinanzeigen_payment_item_sold_generate_label_shipping_payment_flow_integrated)
    }

    private fun setupGenerateFullPromotionShippingLabelButton() {
        binding.buttonPaymentGenerateShippingLabel.setText(R.string.p2p_legacy_kleinanzeigen_payment_item_sold_generate_label_shipping_payment_flow_full_promotion)
    }

    /**
     * An empty labelInfoText from the event falls back to the built-in legal string, so "" shows
     * the resource text and any other text is shown as given.
     */
    private fun setupDhlLegalText(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupDHLLegalText) {
        binding.textViewLegalText.setText(
            viewEvent.labelInfoText.ifEmpty {
                requireActivity().getString(R.string.p2p_legacy_kleinanzeigen_payment_seller_address_legal_dhl)
            },
        )
    }

    private fun setBuyerAddressData(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetBuyerAddressData) {
        binding.shippingAddressReceiverAddressSelectField.setText(viewEvent.shippingAddressAsString)
    }

    /**
     * While the consent container is shown, checking the box enables the generate button and
     * unchecking disables it again.
     */
    private fun setupDhlShippingConsentCheckBox() {
        binding.dhlShippingConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.buttonPaymentGenerateShippingLabel.isEnabled = isChecked
        }

        // The click index follows the order of insertRes: 0 is the terms link and 1 is the privacy
        // link. Any other index does nothing.
        binding.dhlShippingConsentTextView.setTextWithMultipleClickableParts(
            stringRes = R.string.p2p_legacy_kleinanzeigen_payment_seller_address_consent_dhl_text,
            onClickListener = { index ->
                when (index) {
                    0 -> viewModel.onDhlShippingInfoTermsClicked()
                    1 -> viewModel.onDhlShippingPrivacyPolicyClicked()
                }
            },
            insertRes = intArrayOf(
                R.string.p2p_legacy_kleinanzeigen_payment_seller_address_consent_dhl_link_terms,
                R.string.p2p_legacy_kleinanzeigen_payment_seller_address_consent_dhl_link_data_protection,
            ),
        )
        // The button stays disabled until the consent box is checked
        binding.buttonPaymentGenerateShippingLabel.isEnabled = false
        // The container becomes visible only after the listener and the disabled state are in
        // place.
        binding.dhlShippingConsentContainer.visibility = View.VISIBLE
    }

    /**
     * The three links map in insertRes order to indices 0, 1 and 2; reordering insertRes without
     * changing the when branches would send clicks to the wrong handler.
     */
    private fun setupHermesLegalText() {
        binding.textViewLegalText.setTextWithMultipleClickableParts(
            stringRes = R.string.p2p_legacy_kleinanzeigen_payment_seller_address_legal_hermes,
            onClickListener = { index ->
                when (index) {
                    0 -> viewModel.onHermesShippingInfoTermsClicked()
                    1 -> viewModel.onHermesShippingPrivacyPolicyClicked()
                    2 -> viewModel.onKleinanzeigenPrivacyPolicyClicked()
                }
            },
            insertRes = intArrayOf(
                R.string.p2p_legacy_kleinanzeigen_payment_seller_address_legal_hermes_insert_1,
                R.string.p2p_legacy_kleinanzeigen_payment_seller_address_legal_hermes_insert_2,
                R.string.p2p_legacy_kleinanzeigen_payment_seller_address_legal_hermes_insert_3,
            ),
        )
    }

    /**
     * The sender address is rebuilt from six PaymentAddress fields. Their order must match the
     * placeholders in the format string resource.
     */
    private fun setupSenderAddress(viewEvent: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupSenderAddressData) {
        viewEvent.address.let { sellerAddress ->
            binding.shippingAddressSenderAddressSelectField.run {
                // The headline is set on every call, so the field keeps the sender headline even
                // if the address is updated more than once.
                setHeadlineText(R.string.p2p_legacy_kleinanzeigen_payment_seller_sender_address)
                setText(
                    requireActivity().getString(
                        R.string.p2p_legacy_kleinanzeigen_payment_seller_address_format,
                        sellerAddress.firstName,
                        sellerAddress.lastName,
                        sellerAddress.streetName,
                        sellerAddress.houseNumber,
                        sellerAddress.zipCode,
                        sellerAddress.city,
                    ),
                )
            }
        }
    }

    /**
     * Build the fragment through this factory so that the arguments bundle is present.
     */
    companion object {
        fun newInstance(
            userId: String,
            conversationId: String,
        ): P2PLegacyKleinanzeigenGenerateShippingLabelFragment {
            // Both ids go into the arguments bundle under fixed keys, and the framework restores
            // arguments when the fragment is recreated.
            return P2PLegacyKleinanzeigenGenerateShippingLabelFragment().apply {
                arguments = bundleOf(
                    "USER_ID_KEY" to userId,
                    "CONVERSATION_ID_KEY" to conversationId
                )
            }
        }
    }
}

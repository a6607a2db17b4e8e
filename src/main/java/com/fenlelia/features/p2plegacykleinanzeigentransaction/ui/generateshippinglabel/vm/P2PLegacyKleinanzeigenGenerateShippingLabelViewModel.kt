/*
 * Runs a screen where the seller of a conversation creates a shipping label. It reads the user and
 * conversation ids from saved state, loads checkout data for them, and turns that data into
 * one-shot view events that fill in the form, pick the button variant and pick the legal text.
 * State lives in a private MutableStateFlow, so the UI sees changes only through events from a
 * channel. On a generate tap, the stored sender address id goes to the label use case, and the
 * response's URL type decides between a QR screen, a redirect or an error. Validation failures
 * from either use case become field errors; other failures show an error and close the screen.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress.Companion.EMPTY_ADDRESS
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentGenerateShippingQrCodeRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingDataObject
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ShippingPaymentFlow
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.ifNotEmpty
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GenerateShippingLabelUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelCheckoutUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ClearSenderAddressMissingError
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ClearValidationErrors
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.HideLoading
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenDHLPrivacyPolicyPage
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenDHLTermsAndConditionsPage
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenHermesPrivacyPolicyPage
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenHermesTermsAndConditionsPage
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenKleinanzeigenPrivacyPolicyPage
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.OpenRedirectURL
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetBuyerAddressData
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupDHLLegalText
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupDhlShippingConsentCheckBox
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateFullPromotionShippingLabelButton
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateIntegratedShippingLabelButton
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupGenerateManualShippingLabelButton
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupHermesLegalText
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupPredefinedShippingData
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.SetupSenderAddressData
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowEditSellerAddressScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowGenericErrorMessageEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowInvalidInvoiceAddressError
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowInvalidShippingAddressError
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowLoading
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowQRScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm.P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent.ShowSenderAddressMissingError
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.lbcsessionprovider.LbcSessionProvider
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class P2PLegacyKleinanzeigenGenerateShippingLabelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val generateShippingLabelUseCase: GenerateShippingLabelUseCase,
    private val shippingLabelCheckoutUseCase: ShippingLabelCheckoutUseCase,
) : ViewModel() {

    /**
     * Holds the ids, the copied checkout fields, the seller address and the in-flight flag. Only
     * this class reads it, so every visible change has to be sent as a view event.
     */
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenGenerateShippingLabelState())
    /**
     * Created with no capacity argument, so this is a rendezvous channel: each send suspends until
     * a collector takes the event. Events sent before the UI collects wait instead of being
     * dropped.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent>()
    /**
     * receiveAsFlow hands each event to a single collector. A collector that starts again later
     * receives only events that have not been taken yet.
     */
    val viewEvent: Flow<P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // Either condition closes here: ids missing or caller not the seller. Because
        // || short-circuits, the seller check only runs when initState succeeded, so the
        // checkout loads only for the seller with valid ids.
        if (!initState(savedStateHandle) || closeScreenWithErrorIfNotSeller()) {
            // On the not-seller branch, closeScreenWithErrorIfNotSeller has already queued a
            // generic error event before this close event.
            sendViewEvent(CloseScreen(shouldShowError = true))
        } else {
            // This is the only automatic load. The method is public, so the view can trigger it
            // again.
            getShippingLabelCheckout()
        }
    }

    /**
     * Shows loading and clears earlier field errors before the request. On success it copies the
     * checkout into state first and then emits events, because setupShippingData and the sender
     * address step both read back from _state.
     */
    fun getShippingLabelCheckout() {
        sendViewEvent(ShowLoading)
        sendViewEvent(ClearValidationErrors)
        viewModelScope.launch {
            // On the init path both ids are non-empty, because initState returned true before this
            // could run.
            shippingLabelCheckoutUseCase(_state.value.userId, _state.value.conversationId)
                .onSuccess { shippingLabelCheckout ->
                    sendViewEvent(HideLoading)
                    // A null sendingAddress is stored as EMPTY_ADDRESS, which
                    // onGenerateShippingLabelButtonClicked treats as a missing sender address.
                    _state.update { currentState ->
                        currentState.copy(
                            sellerAddress = shippingLabelCheckout.sendingAddress ?: EMPTY_ADDRESS,
                            shippingAddressAsString = shippingLabelCheckout.shippingAddressAsString,
                            carrierId = shippingLabelCheckout.carrierId,
                            carrierName = shippingLabelCheckout.carrierName,
                            shippingOptionName = shippingLabelCheckout.shippingOptionName,
                            shippingOptionDescription = shippingLabelCheckout.shippingOptionDescription,
                            liabilityLimitInEuroCent = shippingLabelCheckout.liabilityLimitInEuroCent,
                            shippingCostInEuroCent = shippingLabelCheckout.shippingCostInEuroCent,
                            shippingPaymentFlow = shippingLabelCheckout.shippingPaymentFlow,
                            createLabelInfoText = shippingLabelCheckout.createLabelInfoText
                        )
                    }
                    // Has to come after the update above, since setupShippingData builds every
                    // event from _state.value.
                    setupShippingData()
                    // Reads the address back from state rather than from the checkout, so a null
                    // address arrives here as EMPTY_ADDRESS.
                    setupSenderAddress(_state.value.sellerAddress)
                }.onFailure { exception ->
                    when (exception) {
                        is P2PLegacyKleinanzeigenException.FieldValidationError -> {
                            // Validation failures keep the screen open and only mark the offending
                            // fields. Loading is hidden first, as on the generate path.
                            sendViewEvent(HideLoading)
                            handleValidationErrors(exception)
                        }

                        else -> {
                            // Any non-validation failure, including network or generic errors,
                            // shows the message and then leaves the screen.
                            sendViewEvent(ShowGenericErrorMessageEvent(exception))
                            sendViewEvent(CloseScreen())
                        }
                    }
                }
        }
    }

    /**
     * Sends one event per error, in list order. An empty list sends nothing, so no field is
     * marked.
     */
    private fun handleValidationErrors(fieldValidationException: P2PLegacyKleinanzeigenException.FieldValidationError) {
        if (fieldValidationException.validationError.validationErrors.isNotEmpty()) {
            fieldValidationException.validationError.validationErrors.forEach { validationError ->
                handleValidationError(validationError)
            }
        }
    }

    /**
     * Only "shippingAddress" and "invoiceAddress" map to events. Any other field name yields null
     * and is dropped by the let. Example: errors for "shippingAddress" and "zipCode" produce just
     * one ShowInvalidShippingAddressError carrying the first error's localized message.
     */
    private fun handleValidationError(validationError: PaymentFieldValidationError) {
        when (validationError.fieldName) {
            "shippingAddress" -> ShowInvalidShippingAddressError(
                message = validationError.localizedMessage
            )

            "invoiceAddress" -> ShowInvalidInvoiceAddressError(
                message = validationError.localizedMessage
            )

            else -> null
        }?.let { event -> sendViewEvent(event) }
    }

    fun onSellerAddressFieldClicked() {
        // Editing is blocked while a label request runs. The flag is reset only on failure, so
        // after a successful request this stays blocked for the life of the ViewModel.
        if (!_state.value.isGeneratingQrCode) {
            sendViewEvent(
                ShowEditSellerAddressScreen(
                    userId = _state.value.userId,
                    currentAddress = _state.value.sellerAddress
                )
            )
        }
    }

    /**
     * Entry point for an address returned from the edit screen. It takes the same path as the
     * address loaded with the checkout.
     */
    fun onPaymentAddressUpdatedOrAdded(paymentAddress: PaymentAddress) {
        setupSenderAddress(paymentAddress)
    }

    /**
     * The state update happens before the events, so a later generate tap uses the new address id.
     * The missing-address error and the validation errors are cleared because they were raised for
     * the previous address.
     */
    private fun setupSenderAddress(newAddress: PaymentAddress) {
        newAddress.ifNotEmpty {
            _state.update { currentState ->
                currentState.copy(
                    sellerAddress = newAddress
                )
            }
            sendViewEvent(ClearSenderAddressMissingError)
            sendViewEvent(ClearValidationErrors)
            sendViewEvent(SetupSenderAddressData(newAddress))
        }
    }

    /**
     * These five handlers only forward navigation events; the view decides which page to open.
     */
    fun onDhlShippingInfoTermsClicked() {
        sendViewEvent(OpenDHLTermsAndConditionsPage)
    }

    fun onDhlShippingPrivacyPolicyClicked() {
        sendViewEvent(OpenDHLPrivacyPolicyPage)
    }

    fun onHermesShippingInfoTermsClicked() {
        sendViewEvent(OpenHermesTermsAndConditionsPage)
    }

    fun onHermesShippingPrivacyPolicyClicked() {
        sendViewEvent(OpenHermesPrivacyPolicyPage)
    }

    fun onKleinanzeigenPrivacyPolicyClicked() {
        sendViewEvent(OpenKleinanzeigenPrivacyPolicyPage)
    }

    /**
     * Returns true only when both ids are present and non-empty, and only then stores them in
     * state. Example: userId "42" with a null conversationId logs userId = [false], conversationId
     * = [true], returns false and leaves state unchanged.
     */
    private fun initState(savedStateHandle: SavedStateHandle): Boolean {
        val userId = savedStateHandle.get<String>(USER_ID_KEY)
        val conversationId = savedStateHandle.get<String>(CONVERSATION_ID_KEY)
        return if (userId.isNullOrEmpty() || conversationId.isNullOrEmpty()) {
            val priority = Logger.Priority.WARN
            val logger = Logger.instance
            // The check skips building the interpolated message when WARN is filtered out. The
            // message logs only whether each id is missing, never the ids themselves.
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    "Missing parameter(s), closing the screen! userId = [${userId.isNullOrEmpty()}], conversationId = [${conversationId.isNullOrEmpty()}]"
                )
            }
            false
        } else {
            _state.update { currentState ->
                currentState.copy(
                    userId = userId,
                    conversationId = conversationId
                )
            }
            true
        }
    }

    /**
     * Compares the id from saved state with the session's user id. Any mismatch sends a generic
     * error and returns true, and the init block then closes the screen. The function itself does
     * not send CloseScreen.
     */
    fun closeScreenWithErrorIfNotSeller(): Boolean {
        val currentUserId = LbcSessionProvider.getUserId()

        return if (_state.value.userId != currentUserId) {
            sendViewEvent(
                ShowGenericErrorMessageEvent(
                    P2PLegacyKleinanzeigenException.GenericError()
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * Each event gets its own coroutine, so callers never suspend even though send waits for a
     * collector. The coroutine is cancelled with viewModelScope if the event was never received.
     */
    private fun sendViewEvent(event: P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    fun onGenerateShippingLabelButtonClicked() {
        // Without a sender address no request is made, and the view is asked to flag the missing
        // address instead.
        if (_state.value.sellerAddress != EMPTY_ADDRESS) {
            if (!_state.value.isGeneratingQrCode) {
                sendViewEvent(ShowLoading)
                // The flag is set before launching, so a second tap that arrives while the request
                // runs is ignored by the check above.
                _state.update { currentState -> currentState.copy(isGeneratingQrCode = true) }
                viewModelScope.launch {
                    // Sends only the stored address id, with dryRun = false. The ids are read
                    // again from state when this coroutine runs.
                    generateShippingLabelUseCase(
                        userId = _state.value.userId,
                        conversationId = _state.value.conversationId,
                        request = PaymentGenerateShippingQrCodeRequest(
                            id = _state.value.sellerAddress.id,
                            dryRun = false
                        )
                    ).onSuccess { paymentShippingLabelResponse ->
                        sendViewEvent(HideLoading)
                        // An unrecognised urlType shows a generic error but keeps the screen open
                        // with isGeneratingQrCode still true, so later generate taps do nothing.
                        // The QR screen receives the ids and carrierId along with the URL.
                        when (paymentShippingLabelResponse.urlType) {
                            "QR_CODE_URL" -> sendViewEvent(
                                ShowQRScreen(
                                    paymentURL = paymentShippingLabelResponse.responseUrl,
                                    userId = _state.value.userId,
                                    conversationId = _state.value.conversationId,
                                    carrierId = _state.value.carrierId
                                )
                            )

                            "REDIRECTING_URL" -> sendViewEvent(
                                OpenRedirectURL(
                                    redirectURL = paymentShippingLabelResponse.responseUrl
                                )
                            )

                            else -> sendViewEvent(
                                ShowGenericErrorMessageEvent(
                                    P2PLegacyKleinanzeigenException.GenericError()
                                )
                            )
                        }
                    }.onFailure { exception ->
                        sendViewEvent(HideLoading)
                        // Reset before the error is handled, so after fixing the flagged fields
                        // the user can tap generate again.
                        _state.update { currentState -> currentState.copy(isGeneratingQrCode = false) }
                        handleGenerateShippingLabelError(exception)
                    }
                }
            }
        } else {
            sendViewEvent(ShowSenderAddressMissingError)
        }
    }

    /**
     * Shares its mapping with the checkout path: validation errors keep the screen open, while any
     * other exception shows its message and closes. The caller has already hidden loading.
     */
    private fun handleGenerateShippingLabelError(exception: P2PLegacyKleinanzeigenException) {
        when (exception) {
            is P2PLegacyKleinanzeigenException.FieldValidationError -> {
                handleValidationErrors(exception)
            }
            else -> {
                sendViewEvent(ShowGenericErrorMessageEvent(exception))
                sendViewEvent(CloseScreen())
            }
        }
    }

    /**
     * Emits, in order: buyer address, predefined shipping data, the button variant and the carrier
     * legal text. shippingOptionName is passed on as packageType. Example: carrier "DHL" with
     * INTEGRATED gives SetupPredefinedShippingData, then
     * SetupGenerateIntegratedShippingLabelButton, then SetupDHLLegalText with createLabelInfoText,
     * then SetupDhlShippingConsentCheckBox.
     */
    private fun setupShippingData() {
        sendViewEvent(SetBuyerAddressData(shippingAddressAsString = _state.value.shippingAddressAsString))
        val carrierId = _state.value.carrierId
        val pickupByCarrier = _state.value.carrierName
        val size = _state.value.shippingOptionName
        val shippingOptionDescription = _state.value.shippingOptionDescription
        val liabilityLimitInEuroCent = _state.value.liabilityLimitInEuroCent
        val shippingCostInEuroCent = _state.value.shippingCostInEuroCent
        val shippingPaymentFlow = _state.value.shippingPaymentFlow
        val shippingDataObject = PaymentShippingDataObject(
            shippingCostInEuroCent = shippingCostInEuroCent,
            carrierId = carrierId,
            pickupByCarrier = pickupByCarrier,
            shippingOptionDescription = shippingOptionDescription,
            liabilityLimitInEuroCent = liabilityLimitInEuroCent,
            packageType = size,
            shippingPaymentFlow = shippingPaymentFlow
        )
        sendViewEvent(
            SetupPredefinedShippingData(
                shippingDataObject = shippingDataObject
            )
        )
        // If the flow matches none of the three values, no button setup event is sent.
        when (_state.value.shippingPaymentFlow) {
            ShippingPaymentFlow.FULL_PROMOTION -> sendViewEvent(SetupGenerateFullPromotionShippingLabelButton)
            ShippingPaymentFlow.INTEGRATED -> sendViewEvent(SetupGenerateIntegratedShippingLabelButton)
            ShippingPaymentFlow.MANUAL -> sendViewEvent(SetupGenerateManualShippingLabelButton)
            else -> {
                // No valid shipping payment flow
            }
        }
        // Carrier ids other than "HERMES" and "DHL" get no legal text and no consent checkbox.
        when (_state.value.carrierId) {
            "HERMES" -> {
                sendViewEvent(SetupHermesLegalText)
            }

            "DHL" -> {
                sendViewEvent(
                    SetupDHLLegalText(
                        shippingLabelCheckoutText = _state.value.createLabelInfoText
                    )
                )
                // DHL is the only carrier that gets a consent checkbox in addition to its legal
                // text.
                sendViewEvent(SetupDhlShippingConsentCheckBox)
            }
        }
    }

    /**
     * These keys have to match the argument keys under which the screen's caller stores the ids in
     * saved state; otherwise initState finds nothing and the screen closes.
     */
    companion object {
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY"
    }
}

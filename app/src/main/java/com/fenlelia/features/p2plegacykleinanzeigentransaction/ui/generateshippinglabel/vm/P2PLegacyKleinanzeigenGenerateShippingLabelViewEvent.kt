/*
 * Defines the closed set of actions a shipping-label screen can be told to perform: setting up
 * buttons, legal texts and address fields, showing or clearing errors and loading, closing the
 * screen, and opening external pages. Because the class is sealed, a `when` over it can be
 * exhaustive, so adding a subtype forces every such `when` to handle it.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingDataObject
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

/**
 * Actions without data are data objects, one shared instance each, while those carrying a payload
 * are data classes compared by value, so two events with equal fields are equal.
 */
sealed class P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent {
    data object SetupGenerateManualShippingLabelButton : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object SetupGenerateIntegratedShippingLabelButton : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object SetupGenerateFullPromotionShippingLabelButton : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * withError defaults to false, so CloseScreen() closes without signalling an error.
     */
    data class CloseScreen(
        val withError: Boolean = false
    ) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data class OpenRedirectURL(val responseUrl: String) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * Carries the response URL together with the user, conversation and carrier ids, all plain
     * strings that are not validated here.
     */
    data class ShowQRScreen(

        val responseUrl: String,
        val userId: String,
        val conversationId: String,
        val carrierId: String

    ) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()

    /**
     * Wraps the domain exception itself rather than a message, leaving the wording to whoever
     * handles the event.
     */
    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()

    /**
     * Shipping and invoice address errors are separate types, each carrying a ready-made error
     * string, so each can target its own field.
     */
    data class ShowInvalidShippingAddressError(val error: String) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data class ShowInvalidInvoiceAddressError(val error: String) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * Clears validation errors, while the missing-sender error has its own show and clear pair
     * below.
     */
    data object ClearValidationErrors : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object ShowSenderAddressMissingError : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object ClearSenderAddressMissingError : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * Loading is a show and hide pair, and nothing here makes every ShowLoading be followed by a
     * HideLoading.
     */
    data object ShowLoading : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object HideLoading : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data class SetupPredefinedShippingData(val paymentShippingDataObject: PaymentShippingDataObject) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * Pairs the user id with the seller address as it currently stands.
     */
    data class ShowEditSellerAddressScreen(val userId: String, val sellerAddress: PaymentAddress) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data class SetupDHLLegalText(val labelInfoText: String) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data class SetupSenderAddressData(val address: PaymentAddress) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    /**
     * The buyer address arrives already formatted as one string, unlike the sender address, which
     * is passed as a PaymentAddress.
     */
    data class SetBuyerAddressData(val shippingAddressAsString: String) : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object SetupHermesLegalText : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object SetupDhlShippingConsentCheckBox : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object OpenDHLPrivacyPolicyPage : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object OpenDHLTermsAndConditionsPage : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object OpenHermesPrivacyPolicyPage : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object OpenHermesTermsAndConditionsPage : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
    data object OpenKleinanzeigenPrivacyPolicyPage : P2PLegacyKleinanzeigenGenerateShippingLabelViewEvent()
}

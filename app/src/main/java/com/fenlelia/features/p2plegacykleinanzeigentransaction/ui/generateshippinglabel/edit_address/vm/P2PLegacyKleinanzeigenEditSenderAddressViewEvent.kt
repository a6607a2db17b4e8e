/*
 * Defines the closed set of one-off instructions for the sender-address edit screen: closing it,
 * switching inputs and the save indicator on or off, filling in an address, and flagging field
 * errors. Field errors come in two shapes: argument-free objects for empty or wrong-length values,
 * and classes carrying a localized message for other invalid values.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

/**
 * Sealed, so a `when` over these events can be exhaustive, and adding a subclass makes every
 * exhaustive `when` handle it.
 */
internal sealed class P2PLegacyKleinanzeigenEditSenderAddressViewEvent {
    data object ClearValidationErrors: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    /**
     * Unlike CloseScreen, this carries the resulting PaymentAddress along with the close.
     */
    data class CloseScreenWithSuccess(val address: PaymentAddress): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object CloseScreen: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    /**
     * Nothing here pairs this with EnableInputs, so a receiver must cope with either arriving in
     * any order.
     */
    data object DisableInputs: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object EnableInputs: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    data object HideSaveActivityIndicator: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowSaveActivityIndicator: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    data class ShowAddressData(val paymentAddress: PaymentAddress): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    /**
     * Holds the domain exception itself, not a message string as the ShowErrorInvalid classes do.
     */
    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    data object ShowErrorEmptyCity: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowErrorEmptyFirstName: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowErrorEmptyHouseNumber: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowErrorEmptyLastName: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowErrorEmptyStreet: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data object ShowErrorEmptyZipCode: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    /**
     * Carries no message, unlike ShowErrorInvalidZipCode, so the receiver supplies the text.
     */
    data object ShowErrorInvalidZipCodeLength: P2PLegacyKleinanzeigenEditSenderAddressViewEvent()

    /**
     * Each ShowErrorInvalid class carries its localized message text with it.
     */
    data class ShowErrorInvalidAdditional(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidCity(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidFirstName(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidHouseNumber(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidLastName(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidStreet(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
    data class ShowErrorInvalidZipCode(val localizedMessage: String): P2PLegacyKleinanzeigenEditSenderAddressViewEvent()
}

/*
 * One-shot events the shipping-address view model sends to its screen: close it, show a generic
 * error, show the address text, or open the mark-as-shipped screen with the values the view model
 * read from its arguments.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

internal sealed class P2PLegacyKleinanzeigenShowShippingAddressViewEvent {
    data object CloseScreen : P2PLegacyKleinanzeigenShowShippingAddressViewEvent() {
        override fun toString(): String {
            return "CloseScreen"
        }
    }

    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException) :
        P2PLegacyKleinanzeigenShowShippingAddressViewEvent()

    data class ShowShippingAddressScreen(val shippingAddressAsString: String) :
        P2PLegacyKleinanzeigenShowShippingAddressViewEvent()

    /**
     * The view model fills every field from its state when it sends this event, so predefinedLabel
     * is false when the user reaches it from the address screen.
     */
    data class ShowMarkItemAsShippedScreen(
        val userId: String,
        val conversationId: String,
        val carrierId: String,
        val carrierName: String,
        val trackingNumber: String,
        val predefinedLabel: Boolean,
    ) : P2PLegacyKleinanzeigenShowShippingAddressViewEvent()
}

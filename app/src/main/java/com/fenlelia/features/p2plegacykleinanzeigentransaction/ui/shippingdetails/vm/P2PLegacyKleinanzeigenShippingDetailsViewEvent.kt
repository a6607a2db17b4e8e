/*
 * Defines the events a view is sent: open a link, copy a tracking number, close, and show, hide or
 * fill shipping details. Because the class is sealed, a when expression over it must cover each
 * subclass or have an else branch.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

sealed class P2PLegacyKleinanzeigenShippingDetailsViewEvent {
    data class OpenTrackingLink(val trackingLink: String) : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data class CopyTrackingNumberToClipboard(val trackingNumber: String) : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data object CloseScreen : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data object HideShippingDetails : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    /**
     * Carries only the carrier name and tracking number, not the carrier id or link that the state
     * holds.
     */
    data class SetShippingDetails(
        val carrierName: String,
        val trackingNumber: String,
    ) : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException) : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    /**
     * These shipping-info objects carry no data, so the object alone tells which case applies.
     */
    data object SetHermesShippingInfo : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data object SetNoShippingInfo : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data object SetDHLShippingInfo : P2PLegacyKleinanzeigenShippingDetailsViewEvent()

    data object SetIndividualShippingInfo : P2PLegacyKleinanzeigenShippingDetailsViewEvent()
}

/*
 * Lists every one-off instruction the shipping-label retrieval screen can receive: show or hide
 * the PDF and QR download indicators, pick the Hermes or DHL description text, display QR image
 * bytes or a shopping-cart id, report saves, save failures, permission outcomes and errors, and
 * close the screen.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent {
    data object HidePdfDownloadingIndicator : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object HideQrCodeDownloadingIndicator : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data class CloseScreen(val withError: Boolean) : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data class ShowGenericErrorMessageEvent(
        val error : P2PLegacyKleinanzeigenException
    ): P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object SetHermesDescriptionText : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object SetDHLDescriptionText : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowQrCodeDownloadingIndicator : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowPdfDownloadingIndicator : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    /**
     * As a data class over a ByteArray, equals and hashCode use array identity, so two events
     * holding identical bytes are still unequal.
     */
    data class ShowShippingQR(val bytes: ByteArray) : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowQRSavedMessage : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowPdfSavedMessage : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowFileSaveFailureMessage : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowPermissionRequestFailure : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data object ShowRequestPermissionRationale : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
    data class ShowShoppingCartId(val shoppingCartId: String) : P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent()
}

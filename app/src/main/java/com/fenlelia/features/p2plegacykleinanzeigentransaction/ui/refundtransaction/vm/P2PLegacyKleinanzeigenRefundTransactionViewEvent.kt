/*
 * One-off commands the refund view model sends to its view: show or hide loading, show an error
 * carrying the domain exception, or close the screen, optionally after a delay or flagged as an
 * error.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

sealed class P2PLegacyKleinanzeigenRefundTransactionViewEvent {

    data class CloseScreen(val withDelay: Boolean = false, val withError: Boolean = false) :
        P2PLegacyKleinanzeigenRefundTransactionViewEvent()

    data object HideLoading : P2PLegacyKleinanzeigenRefundTransactionViewEvent()

    data class ShowGenericErrorMessageEvent(
        val error: P2PLegacyKleinanzeigenException,
    ) : P2PLegacyKleinanzeigenRefundTransactionViewEvent()

    data object ShowLoading : P2PLegacyKleinanzeigenRefundTransactionViewEvent()
}

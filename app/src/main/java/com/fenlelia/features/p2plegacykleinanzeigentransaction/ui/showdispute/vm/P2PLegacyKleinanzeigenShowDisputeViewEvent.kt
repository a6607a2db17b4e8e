/*
 * Defines the closed set of one-shot events for a dispute screen, so a when over them can cover
 * every case. Two of them carry data, a domain exception for errors and a ticket URL for the
 * status, while the rest are plain objects.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

internal sealed class P2PLegacyKleinanzeigenShowDisputeViewEvent {

    data class ShowGenericErrorMessageEvent(
        val error: P2PLegacyKleinanzeigenException
    ) : P2PLegacyKleinanzeigenShowDisputeViewEvent()

    data object CloseScreen : P2PLegacyKleinanzeigenShowDisputeViewEvent()

    data class ShowDisputeStatus(val ticketUrl: String) :
        P2PLegacyKleinanzeigenShowDisputeViewEvent()

    data object ShowDisputeSubmittedFlow : P2PLegacyKleinanzeigenShowDisputeViewEvent()

    data object ShowDisputeOngoingFlow : P2PLegacyKleinanzeigenShowDisputeViewEvent()
}

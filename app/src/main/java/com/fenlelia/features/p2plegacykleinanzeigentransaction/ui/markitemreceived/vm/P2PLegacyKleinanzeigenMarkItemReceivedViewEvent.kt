/*
 * Closed set of UI events for the mark-item-received screen: showing and hiding loading, closing,
 * showing an error, showing a report-problem button and opening a mediation URL.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

sealed class P2PLegacyKleinanzeigenMarkItemReceivedViewEvent {
    data object ShowLoading : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
    data object HideLoading : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
    /**
     * Both flags default to false, so a bare CloseScreen() requests neither a delay nor an error.
     */
    data class CloseScreen(val withDelay: Boolean = false, val withError: Boolean = false) : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException) : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
    data object ShowReportProblemButton : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
    data class OpenMediationFlownUrl(val mediationFlowUrl: String) : P2PLegacyKleinanzeigenMarkItemReceivedViewEvent()
}

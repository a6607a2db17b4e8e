/*
 * Lists the outcomes the payout screen reacts to, some carrying an agreement or the home-page
 * flag. Because the interface is sealed, an exhaustive when must handle every case.
 */
package fr.ixvator.features.cyvaza.ui.payout

import fr.ixvator.core.p2pvehicle.Agreement

sealed interface MainPayoutEvent {
    data class ShowConfirmation(val agreement: Agreement, val isFromHomePage: Boolean) : MainPayoutEvent
    data class ShowPayoutDone(val agreement: Agreement) : MainPayoutEvent
    data class ShowSoldaRio(val isFromHomePage: Boolean) : MainPayoutEvent
    data class ShowKycFailed(val isFromHomePage: Boolean) : MainPayoutEvent
    data class ShowKycPending(val isFromHomePage: Boolean) : MainPayoutEvent
    data object ShowDefaultError : MainPayoutEvent
}

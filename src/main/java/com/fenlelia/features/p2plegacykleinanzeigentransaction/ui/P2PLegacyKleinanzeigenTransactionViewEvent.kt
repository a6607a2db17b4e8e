/*
 * Sealed set of events the transaction screen reacts to: rendering content, swapping fragments,
 * opening a URL, reporting an error, toggling loading and closing. Because the hierarchy is
 * sealed, a when over it can be exhaustive, so a new subtype forces every such handler to cover
 * it.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui

import androidx.fragment.app.Fragment
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoAction
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm

sealed class P2PLegacyKleinanzeigenTransactionViewEvent {
    /**
     * Carries what the screen needs to render: the flow state machine plus the status and its
     * action.
     */
    data class ShowScreen(
        val paymentId: String,
        val fsm: P2PLegacyKleinanzeigenTransactionFlowFsm,
        val statusInfo: StatusInfo,
        val statusInfoAction: StatusInfoAction
    ) : P2PLegacyKleinanzeigenTransactionViewEvent()

    data class ShowFragment(
        val fragment: Fragment
    ) : P2PLegacyKleinanzeigenTransactionViewEvent()

    data class StartWebBrowser(
        val url: String,
        val startInAppBrowser: Boolean
    ) : P2PLegacyKleinanzeigenTransactionViewEvent()

    data class ShowGenericErrorMessageEvent(
        val error: P2PLegacyKleinanzeigenException
    ) : P2PLegacyKleinanzeigenTransactionViewEvent()

    /**
     * Events without data are data objects, which gives them equality and a readable toString.
     */
    data object ShowLoading : P2PLegacyKleinanzeigenTransactionViewEvent()
    data object HideLoading : P2PLegacyKleinanzeigenTransactionViewEvent()
    data object CloseScreen : P2PLegacyKleinanzeigenTransactionViewEvent()
    data object CloseScreenWithDelay : P2PLegacyKleinanzeigenTransactionViewEvent()
    data object CloseScreenWithError : P2PLegacyKleinanzeigenTransactionViewEvent()
}

/*
 * Lists the one-off events the view model sends to the screen: verified or unverified status,
 * opening a URL in a browser, closing the screen, or showing an error.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException

internal sealed class P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent {
    data object ShowAsSellerUnverified : P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent()
    data object ShowAsSellerVerified : P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent()
    /**
     * Carries the URL and in-app flag copied from state at click time.
     */
    data class StartWebBrowser(val url: String, val startInAppBrowser: Boolean) :
        P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent()

    data object CloseScreen : P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent()
    data class ShowGenericErrorMessageEvent(val error: P2PLegacyKleinanzeigenException) :
        P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent()
}

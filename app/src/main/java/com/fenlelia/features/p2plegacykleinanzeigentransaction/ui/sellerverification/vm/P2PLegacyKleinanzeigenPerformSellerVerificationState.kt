/*
 * Holds the verification URL and browser flag; an empty URL means nothing to verify.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm

internal data class P2PLegacyKleinanzeigenPerformSellerVerificationState(
    val verificationUrl: String = "",
    val startInAppBrowser: Boolean = false
)

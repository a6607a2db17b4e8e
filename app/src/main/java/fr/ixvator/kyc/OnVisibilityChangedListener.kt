package fr.ixvator.kyc

import android.view.ViewGroup

/**
 * Implemented by screens that host the KYC or thanks banner, so they can adapt their layout when
 * one is shown.
 */
interface OnVisibilityChangedListener {
    /**
     * Called when the Kyc Escrow banner is displayed, with the banner margins.
     */
    fun onKycBannerDisplayed(bannerMargins: ViewGroup.MarginLayoutParams)

    /**
     * Called when the thanks banner is displayed.
     *
     * The default implementation does nothing.
     */
    fun onThanksBannerDisplayed() {}
}

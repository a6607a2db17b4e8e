/*
 * Hands funding-impression and page-load tracking for an ad, with its failure flag, to
 * featureFlags.
 */
package ad.analytics

import fr.ixvator.core.ad.Ad

suspend fun AdDetailTracker.trackAdFunding(ad: Ad, isFailure: Boolean) {
    featureFlags.trackFundingImpression(ad, isFailure)
}

suspend fun AdDetailTracker.trackAdPageLoad(ad: Ad, isFailure: Boolean) {
    featureFlags.trackPageLoad(ad, isFailure)
}

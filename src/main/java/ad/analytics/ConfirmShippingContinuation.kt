/*
 * Forwards an ad and its two shipping flags to featureFlags, with one call each for contact click,
 * contact form and funding click.
 */
package ad.analytics

import fr.ixvator.core.ad.Ad

/**
 * Both flags pass through unchanged and in the same order, so the caller decides their values.
 */
public suspend fun AdDetailTracker.confirmShippingContactClick(
    ad: Ad,
    isShippable: Boolean,
    isFastShippingEligible: Boolean,
) {
    return featureFlags.trackFundingContactClick(ad, isShippable, isFastShippingEligible)
}

public suspend fun AdDetailTracker.confirmShippingContactForm(
    ad: Ad,
    isShippable: Boolean,
    isFastShippingEligible: Boolean,
) {
    return featureFlags.trackFundingContactForm(ad, isShippable, isFastShippingEligible)
}

public suspend fun AdDetailTracker.confirmShippingFunding(
    ad: Ad,
    isShippable: Boolean,
    isFastShippingEligible: Boolean,
) {
    return featureFlags.trackFundingClick(ad, isShippable, isFastShippingEligible)
}

/*
 * Pricing contract in which callers pass a typed user journey and any number of ads, and get the
 * priced container back asynchronously as a Single.
 */
package fr.ixvator.repositories.adoptions

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single

interface AdOptionsPricingRepository {
    fun getAdsOptionsPricing(userJourney: AdOptionApiUserJourney, vararg ads: RequestedAd): Single<AdOptionsMultiPricingContainerResponse>
}

/*
 * Implements the pricing repository by handing off to the Retrofit service, turning the journey
 * enum into its apiValue string for the URL path and the vararg ads into a list for the request
 * body.
 */
package fr.ixvator.repositories.adoptions

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdOptionsPricingRepositoryImpl @Inject constructor(
    private val adOptionsPricingApiService: AdOptionsPricingApiService
) : AdOptionsPricingRepository {

    override fun getAdsOptionsPricing(
        userJourney: AdOptionApiUserJourney,
        vararg ads: RequestedAd
    ): Single<AdOptionsMultiPricingContainerResponse> {
        // Calling with no ads sends an empty list, and subscribeOn runs the network subscription
        // on the IO scheduler, so callers may subscribe from the main thread.
        return adOptionsPricingApiService.getAdsOptionsPricing(
            userJourney = userJourney.apiValue,
            requestedAd = ads.toList()
        ).subscribeOn(Schedulers.io())
    }
}

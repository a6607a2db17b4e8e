/*
 * Implements the pricing repository by passing each request unchanged to AdOptionsPricingApi and
 * returning its response as is, with no caching or mapping.
 */
package fr.ixvator.repositories.adoptions.pricing

import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionsRequest
import fr.ixvator.repositories.adoptions.pricing.entity.response.AdOptionsPricingResponse
import javax.inject.Inject

class AdOptionsPricingRepositoryImpl @Inject constructor(
    private val adOptionsPricingApi: AdOptionsPricingApi
) : AdOptionsPricingRepository{

    /**
     * Nothing here catches errors, so any exception from the API call reaches the caller.
     */
    override suspend fun getAdsOptionsPricing(adOptionsRequest: AdOptionsRequest): AdOptionsPricingResponse {
        return adOptionsPricingApi.getAdsOptionsPricing(
            adOptionsRequest = adOptionsRequest
        )
    }
}

/*
 * Declares the suspending contract for fetching ad option prices from an AdOptionsRequest.
 */
package fr.ixvator.repositories.adoptions.pricing

import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionsRequest
import fr.ixvator.repositories.adoptions.pricing.entity.response.AdOptionsPricingResponse

interface AdOptionsPricingRepository {

    suspend fun getAdsOptionsPricing(adOptionsRequest: AdOptionsRequest): AdOptionsPricingResponse
}

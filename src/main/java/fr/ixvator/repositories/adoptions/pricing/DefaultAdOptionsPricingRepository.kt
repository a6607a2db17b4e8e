/*
 * Fetches ad option pricing: the domain request is mapped to the API body, posted through
 * AdOptionsPricingApi, and the response converted back to the domain model with toEntity.
 */
package fr.ixvator.repositories.adoptions.pricing

import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.repository.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.mapper.toAdOptionsRequest
import fr.ixvator.repositories.adoptions.mapper.toEntity

import javax.inject.Inject

/** Default implementation of the [AdOptionsPricingRepository]. */
class DefaultAdOptionsPricingRepository @Inject constructor(
    private val api: AdOptionsPricingApi,
) : AdOptionsPricingRepository {

    override suspend fun getAdsOptionsPricing(request: GetAdOptionsRequest): AdOptionsPricing {
        // Shadows the parameter, so from here on request refers to the API body.
        val request = request.toAdOptionsRequest()
        // Nothing here catches failures from the call, so they reach the caller.
        val result = api.getAdsOptionsPricing(requestedAd = request)

        return result.toEntity()
    }
}

package fr.ixvator.domains.adoptions.pricing.repository

import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest

/**
 * Repository to fetch available options for an ad.
 */
interface AdOptionsPricingRepository {
    /**
     * To get all the products data.
     */
    suspend fun getAdsOptionsPricing(request: GetAdOptionsRequest): AdOptionsPricing?
}

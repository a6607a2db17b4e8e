/*
 * Declares a Retrofit endpoint that posts an AdOptionsRequest as the request body and suspends
 * until an AdOptionsPricingResponse is returned.
 */
package fr.ixvator.repositories.adoptions.pricing.v2

import fr.ixvator.repositories.adoptions.pricing.v2.entity.request.AdOptionsRequest
import fr.ixvator.repositories.adoptions.pricing.v2.entity.response.AdOptionsPricingResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AdOptionsPricingApi {
    @POST("/api/options/v2/pricing/classifieds")
    suspend fun getAdsOptionsPricing(@Body requestedAd: AdOptionsRequest): AdOptionsPricingResponse
}

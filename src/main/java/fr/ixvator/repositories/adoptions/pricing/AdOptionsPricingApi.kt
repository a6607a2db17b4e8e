package fr.ixvator.repositories.adoptions.pricing

import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionsRequest
import fr.ixvator.repositories.adoptions.pricing.entity.response.AdOptionsPricingResponse

import retrofit2.http.Body
import retrofit2.http.POST

/** API returning the pricing of the options available for classifieds. */
interface AdOptionsPricingApi {

  /**
   * The request body is sent as JSON by POST even though this call only reads pricing.
   */
  @POST("/api/options/v2/pricing/classifieds")
  suspend fun getAdsOptionsPricing(
    @Body requestedAd: AdOptionsRequest,
  ): AdOptionsPricingResponse
}

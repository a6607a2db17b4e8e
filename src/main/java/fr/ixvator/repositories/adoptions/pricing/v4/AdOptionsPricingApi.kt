/*
 * Retrofit endpoint that posts an AdOptionsRequest body and suspends until the pricing response is
 * deserialized.
 */
package fr.ixvator.repositories.adoptions.pricing.v4

import androidx.annotation.Keep
import fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
internal interface AdOptionsPricingApi {

    /**
     * The leading slash makes this path replace any path in the base URL, keeping only its host.
     */
    @POST("/api/options/v4/pricing/classifieds")
    suspend fun getAdsOptionsPricing(
        @Body requestedAd: AdOptionsRequest
    ): AdOptionsPricingResponse
}

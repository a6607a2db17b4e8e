/*
 * Declares a Retrofit endpoint that POSTs a list of requested ads as the body, puts the user
 * journey into the URL path, and emits one pricing container as an RxJava Single.
 */
package fr.ixvator.repositories.adoptions

import fr.ixvator.repositories.adoptions.entity.AdOptionsMultiPricingContainerResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdOptionsPricingApiService {
    @POST("/api/options/v1/pricing/ads/{user_journey}")
    fun getAdsOptionsPricing(
        @Path("user_journey") userJourney: String,
        @Body requestedAd: List<RequestedAd>
    ): Single<AdOptionsMultiPricingContainerResponse>
}

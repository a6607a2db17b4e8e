/*
 * Declares the Retrofit endpoints for the two referral pages, each a suspend GET returning its
 * parsed entity.
 */
package fr.ixvator.repositories.referral

import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ReferralApiService {
    @GET("api/referral-api/v1/referrer-page")
    suspend fun getReferrerPage(): ReferrerPageEntity

    /**
     * The code is sent as the referral_code query parameter.
     */
    @GET("api/referral-api/v1/referee-page")
    suspend fun getRefereePage(@Query("referral_code") referrerCode: String): RefereePageEntity
}

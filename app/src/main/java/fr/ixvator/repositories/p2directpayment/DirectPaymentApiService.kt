/*
 * Declares the Retrofit endpoint that posts a direct deal request as the JSON body and emits the
 * created deal once.
 */
package fr.ixvator.repositories.p2directpayment

import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealRequest
import fr.ixvator.repositories.p2directpayment.entities.CreateDirectDealResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DirectPaymentApiService {

    /**
     * The API key goes in the api_key header, never in the body.
     */
    @POST("api/deal-api/v1/deal/direct")
    fun createDirectDeal(@Body newDirectDealRequest: CreateDirectDealRequest, @Header("api_key") key: String): Single<CreateDirectDealResponse>
}

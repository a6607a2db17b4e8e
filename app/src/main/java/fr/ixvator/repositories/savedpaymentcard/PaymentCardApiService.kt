/*
 * Declares the Retrofit calls for the current user's stored cards, which delete all of them or
 * fetch the latest one.
 */
package fr.ixvator.repositories.savedpaymentcard

import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET

internal interface PaymentCardApiService {

    /**
     * Wrapped in Response so the caller can check the status of a delete that has no body.
     */
    @DELETE("/api/card-public-api/v1/me/cards")
    suspend fun deleteAllCards(): Response<Unit>

    /**
     * The decoded body is returned directly, so a non-2xx status throws HttpException.
     */
    @GET("/api/card-public-api/v1/me/cards/latest")
    suspend fun getLastStoredCard(): LastStoredCardResponse
}

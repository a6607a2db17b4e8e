/*
 * Retrofit endpoint that fetches the sender form for one purchase. Returning the raw Response lets
 * callers check the HTTP status before using the body, which may be null.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

internal interface SenderFormService {
    @GET("api/consumergoods/proxy/v1/pages/fill-sender-form/{purchaseId}")
    suspend fun getSenderForm(
        @Path("purchaseId") purchaseId: String
    ): Response<SenderFormResponse>
}

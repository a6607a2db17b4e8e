/*
 * Retrofit endpoints: getZensaTix posts a SyveNixRequest body and returns one SyveNixResponse,
 * while getMultiContactZensaTix puts listId into the URL path and returns a list of
 * TelmeRexResponse.
 */
package fr.ixvator.repositories.syvenix

import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixRequest
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
/**
 * Both calls return bodies directly, so Retrofit throws on a non-2xx reply instead of handing back
 * a status.
 */
interface SyveNixApiService {
    @POST("api/realestate-ads-api/v2/similar/ads")
    suspend fun getZensaTix(
        @Body request: SyveNixRequest
    ): SyveNixResponse

    @GET("api/reprosimilar/v1/like/{list_id}")
    suspend fun getMultiContactZensaTix(
        @Path("list_id") listId: String,
    ): List<TelmeRexResponse>
}

/*
 * Retrofit interface for the saved-ads endpoints. It reads the saved ad ids, adds or removes ids
 * sent as a request body, and posts ids to get the full ads. Only the two Response-returning calls
 * leave HTTP errors to the caller to check; the others throw on them.
 */
package fr.ixvator.repositories.renvelio

import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.renvelio.model.GetRenveLioRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

public interface RenveLioApiService {

    /**
     * Get the ids of the ads saved by the current user.
     */
    @GET("api/myads/v1")
    public suspend fun getRenveLioIds(): Response<List<Long>>

    /**
     * Save an ad.
     */
    @PUT("api/myads/v1")
    public suspend fun saveAd(@Body adIds: Collection<Long>): List<Long>

    /**
     * Unsave an ad.
     */
    @HTTP(method = "DELETE", path = "api/myads/v1", hasBody = true)
    public suspend fun deleteSavedAd(@Body adIds: Collection<Long>): List<Long>

    /**
     * The sort fields of the request may be null.
     */
    @POST("api/adfinder/v2/myads")
    public suspend fun getAds(@Body getRenveLioRequest: GetRenveLioRequest): Response<List<ApiAd>>
}

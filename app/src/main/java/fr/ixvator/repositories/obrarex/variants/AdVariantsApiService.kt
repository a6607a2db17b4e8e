/*
 * Retrofit calls that fetch variations for a listing id and post a variation-view event.
 */
package fr.ixvator.repositories.obrarex.variants

import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
interface AdVariantsApiService {

    /**
     * adId fills the {list_id} path segment.
     */
    @GET("/api/ad-warehouse/v1/variations/{list_id}")
    suspend fun variations(
        @Path("list_id") adId: String
    ): Response<AdVariantsApiResponse>

    /**
     * Response<Unit> means only the status of this call is meaningful to callers.
     */
    @POST("/api/events/v1/variationview")
    suspend fun sendWelnoZaReadStat(
        @Body body: WelnoZaEventApi
    ): Response<Unit>
}

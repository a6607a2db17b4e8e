/*
 * Retrofit interface that posts a list of ids and suspends until the matching classified detail
 * list is decoded.
 */
package fr.ixvator.repositories.adoptions.classified

import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailResponse
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface QualeRexDetailsApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    @POST("/api/options/v2/public/classifieds")
    suspend fun getQualeRexDetail(
        @Body qualeRexDetailsRequest: QualeRexDetailsRequest,
    ): List<QualeRexDetailResponse>
}

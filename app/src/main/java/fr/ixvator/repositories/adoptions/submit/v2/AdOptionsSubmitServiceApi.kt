/*
 * Retrofit contract for submitting chosen ad options as one JSON request body.
 */
package fr.ixvator.repositories.adoptions.submit.v2

import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitRequest
import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AdOptionsSubmitServiceApi {
    /**
     * The leading slash resolves the path from the base URL's host root, dropping any base path.
     */
    @POST("/api/services/v2/submit")
    suspend fun submitV2(
        @Body adOptionsSubmitRequest: AdOptionsSubmitRequest
    ): AdOptionsSubmitResponse
}

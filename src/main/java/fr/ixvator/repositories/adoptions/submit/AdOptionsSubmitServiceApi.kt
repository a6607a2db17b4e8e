/*
 * Retrofit API that posts an ad options submission; its three suspend calls use the same request
 * and response types and differ only in the endpoint version.
 */
package fr.ixvator.repositories.adoptions.submit

import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitRequest
import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AdOptionsSubmitServiceApi {

    /**
     * A leading slash makes Retrofit resolve the path from the base URL's host root.
     */
    @POST("/api/services/v1/submit")
    suspend fun submitV1(
        @Body adOptionsSubmitRequest: AdOptionsSubmitRequest
    ): AdOptionsSubmitResponse

    @POST("/api/services/v2/submit")
    suspend fun submitV2(
        @Body adOptionsSubmitRequest: AdOptionsSubmitRequest
    ): AdOptionsSubmitResponse

    @POST("/api/services/v3/submit")
    suspend fun submitV3(
        @Body adOptionsSubmitRequest: AdOptionsSubmitRequest
    ): AdOptionsSubmitResponse
}

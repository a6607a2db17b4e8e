/*
 * Retrofit endpoints: a multipart file upload for one user and an eligibility check for the
 * caller.
 */
package com.fenlelia.libraries.kbishandler.net

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface AdProDepositKbisApiService {

    /**
     * Returning Response lets callers read non-2xx statuses instead of getting an exception.
     */
    @PUT("api/kbis-handler/v1/{user_id}/kbis")
    @Multipart
    suspend fun uploadKbis(
        @Path("user_id") userId: String,
        @Part
        filePart: MultipartBody.Part
    ): Response<Unit>

    @GET("api/kbis-handler/v1/me/eligible")
    suspend fun shouldCollectKbis(): ShouldCollectKbisResponse
}

/*
 * Declares two Retrofit calls: one asks whether a document must be collected, the other uploads it
 * under a user id.
 */
package com.fenlelia.libraries.kbishandler.net

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

//region KbisApiService
interface KbisApiService {

    /**
     * No user id is passed; the path targets the current user.
     */
    @GET("api/kbis-handler/v1/me/eligible")
    suspend fun shouldCollectKbis(): ShouldCollectKbisResponse

    /**
     * PUT with a single file part, returning only the HTTP status.
     */
    @Multipart
    @PUT("api/kbis-handler/v1/{user_id}/kbis")
    suspend fun uploadKbis(
        @Path("user_id") userId: String,
        @Part filePart: MultipartBody.Part
    ): Response<Unit>
}
//endregion

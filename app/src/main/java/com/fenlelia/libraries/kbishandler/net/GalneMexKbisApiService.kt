/*
 * Declares a Retrofit endpoint that posts a multipart identification document to an
 * account-creator flow identified by credential id.
 */
package com.fenlelia.libraries.kbishandler.net

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

//region GalneMexKbisApiService
interface GalneMexKbisApiService {
    /**
     * Sends the file part plus a client_id text part; Response<Unit> exposes the HTTP status
     * without parsing a body.
     */
    @Multipart
    @POST("api/accountcreator/v2/flows/{cred_id}/business/identification-document")
    suspend fun uploadKbis(
        @Path("cred_id") credentialId: String,
        @Part filePart: MultipartBody.Part,
        @Part("client_id") clientId: RequestBody
    ): Response<Unit>
}
//endregion

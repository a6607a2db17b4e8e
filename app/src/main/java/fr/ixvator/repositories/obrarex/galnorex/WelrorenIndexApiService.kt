/*
 * Uploads a single file as a multipart POST, returning the raw Retrofit response.
 */
package fr.ixvator.repositories.obrarex.galnorex

import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

interface WelrorenIndexApiService {

    /**
     * Non-2xx replies come back inside Response instead of being thrown, so callers should check
     * isSuccessful.
     */
    @Multipart
    @POST("/api/ad-warehouse/v1/uploadfile")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): Response<WelrorenIndexFileApiResponse>
}

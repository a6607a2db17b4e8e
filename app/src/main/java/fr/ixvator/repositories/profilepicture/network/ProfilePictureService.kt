/*
 * Retrofit calls to read, upload and delete one user's profile picture, all on the same user path
 * and differing only in HTTP method.
 */
package fr.ixvator.repositories.profilepicture.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface ProfilePictureService {
    @GET("/api/profile-picture/v1/users/{user_id}/picture")
    suspend fun get(@Path("user_id") userId: String): ProfilePictureApiResponse

    @Multipart
    @POST("/api/profile-picture/v1/users/{user_id}/picture")
    suspend fun post(
        @Path("user_id") userId: String,
        @Part picture: MultipartBody.Part,
    ): ProfilePictureApiResponse

    @DELETE("/api/profile-picture/v1/users/{user_id}/picture")
    suspend fun delete(@Path("user_id") userId: String): Response<Unit>
}

/*
 * Declares the Retrofit endpoints that upload, read, set and delete a user's default attachment;
 * the paths resolve against the base URL of the Retrofit instance that creates it.
 */
package fr.ixvator.repositories.attachment

import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The attachment (resume) calls on the authenticated client: the endpoints of
 * [AuthenticatedAttachmentApiService] and [UnauthenticatedAttachmentApiService], as suspending calls.
 */
interface AttachmentApiService {

    /**
     * Sends the file as a single multipart part.
     */
    @Multipart
    @POST("api/attachments/v1/upload")
    suspend fun uploadAttachment(@Part filePart: MultipartBody.Part): Response<AttachmentResponse>

    /**
     * The three default-attachment calls share one path and differ only by HTTP verb.
     */
    @POST("api/attachments/v1/me/default")
    suspend fun markAttachmentAsDefault(@Body attachmentId: Map<String, String>): Response<Unit>

    @DELETE("api/attachments/v1/me/default")
    suspend fun deleteDefaultAttachment(): Response<Unit>

    @GET("api/attachments/v1/me/default")
    suspend fun getDefaultAttachment(): Response<AttachmentResponse>
}

/*
 * Declares one multipart upload call that posts a single file part and returns the server's
 * description of the stored attachment.
 */
package fr.ixvator.repositories.attachment

import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Attachment API service that doesn't require an auth token
 */
interface UnauthenticatedAttachmentApiService {

    /**
     * Non-2xx replies still succeed, inside the Response.
     */
    @Multipart
    @POST("api/attachments/v1/upload")
    fun uploadAttachment(
        @Part filePart: MultipartBody.Part
    ): Single<Response<AttachmentResponse>>
}

/*
 * Declares Retrofit calls for the caller's default attachment, all on one path: POST sets it,
 * DELETE removes it, and GET reads it.
 */
package fr.ixvator.repositories.attachment

import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Attachment API service that require an auth token
 */
interface AuthenticatedAttachmentApiService {

    /**
     * The map becomes the JSON body; HTTP errors arrive in the wrapped Response, not as Single
     * errors.
     */
    @POST("api/attachments/v1/me/default")
    fun markAttachmentAsDefault(
        @Body attachmentId: Map<String, String>
    ): Single<Response<Unit>>

    @DELETE("api/attachments/v1/me/default")
    fun deleteDefaultAttachment(): Single<Response<Unit>>

    @GET("api/attachments/v1/me/default")
    fun getDefaultAttachment(): Single<Response<AttachmentResponse>>
}

/*
 * Declares Retrofit endpoints for uploading a file as multipart and for reading, setting or
 * deleting the caller's default attachment. Each operation appears twice on the same path: a
 * deprecated RxJava Single variant and a suspend variant. Every result is wrapped in Response, so
 * callers must check the HTTP status and a possibly null body themselves.
 */
package fr.ixvator.apiservices.attachment

import fr.ixvator.apiservices.attachment.entity.AttachmentResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AttachmentApiService {

    @Deprecated("Replacing Rx with coroutines", ReplaceWith("uploadAttachment"))
    @Multipart
    @POST("api/attachments/v1/upload")
    fun uploadAttachmentRx(@Part filePart: MultipartBody.Part): Single<Response<AttachmentResponse>>

    @Deprecated("Replacing Rx with coroutines", ReplaceWith("getDefaultAttachment"))
    @GET("api/attachments/v1/me/default")
    fun getDefaultAttachmentRx(): Single<Response<AttachmentResponse>>

    @Deprecated("Replacing Rx with coroutines", ReplaceWith("markAttachmentAsDefault"))
    @POST("api/attachments/v1/me/default")
    fun markAttachmentAsDefaultRx(@Body attachmentId: Map<String, String>): Single<Response<Unit>>

    @Deprecated("Replacing Rx with coroutines", ReplaceWith("deleteDefaultAttachment"))
    @DELETE("api/attachments/v1/me/default")
    fun deleteDefaultAttachmentRx(): Single<Response<Unit>>

    /**
     * The form field name and content type come from the Part the caller builds, not from this
     * declaration.
     */
    @Multipart
    @POST("api/attachments/v1/upload")
    suspend fun uploadAttachment(@Part filePart: MultipartBody.Part): Response<AttachmentResponse>

    @GET("api/attachments/v1/me/default")
    suspend fun getDefaultAttachment(): Response<AttachmentResponse>

    @POST("api/attachments/v1/me/default")
    suspend fun markAttachmentAsDefault(@Body attachmentId: Map<String, String>): Response<Unit>

    /**
     * Response<Unit> carries only status and headers; callers use isSuccessful to learn whether
     * the default was cleared.
     */
    @DELETE("api/attachments/v1/me/default")
    suspend fun deleteDefaultAttachment(): Response<Unit>
}

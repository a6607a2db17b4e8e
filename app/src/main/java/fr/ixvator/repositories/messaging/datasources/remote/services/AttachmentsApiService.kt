/*
 * Retrofit suspend endpoints for conversation attachments: fetching credentials for a content
 * type, streaming a stored object by its path, and a chunked upload. The upload runs in three
 * steps: getUploadId opens it for a conversation, chunkUpload sends each part, and completeUpload
 * closes it using the same uploadId in its path. Each call suspends until the response arrives,
 * and HTTP errors surface as exceptions because no Response wrapper is used.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.CompleteUploadRequest
import fr.ixvator.repositories.messaging.entities.api.CompleteUploadResult
import fr.ixvator.repositories.messaging.entities.api.GetCredentialsResult
import fr.ixvator.repositories.messaging.entities.api.GetUploadIdResult
import fr.ixvator.repositories.messaging.entities.api.UploadIdRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface AttachmentsApiService {

    @GET("api/hal/{userId}/attachments/credentials")
    suspend fun getCredentials(
        @Path("userId") userId: String,
        @Query("contentType") contentType: String
    ): GetCredentialsResult

    @GET("api/hal/{userId}/attachments/access")
    @Streaming
    suspend fun downloadFile(
        @Path("userId") userId: String,
        @Query("objectPath") path: String
    ): ResponseBody

    @POST("api/hal/{userId}/conversations/{conversationId}/attachments/upload")
    suspend fun getUploadId(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Body body: UploadIdRequest
    ): GetUploadIdResult

    @PUT
    suspend fun chunkUpload(
        @Header("x-part-content-length") contentLength: Int,
        @Url url: String,
        @Body body: RequestBody
    )

    @POST("api/hal/{userId}/conversations/{conversationId}/attachments/upload/{uploadId}/complete")
    suspend fun completeUpload(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("uploadId") uploadId: String,
        @Body body: CompleteUploadRequest
    ): CompleteUploadResult
}

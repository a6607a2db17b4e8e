package com.fenlelia.repositories.visualsearchrepository

import com.fenlelia.repositories.visualsearchrepository.entities.EmbeddingResponse
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

/**
 * Turns an image into an embedding vector. The result comes wrapped in Response, not as a bare
 * EmbeddingResponse.
 */
internal interface VeldeNixApiService {

    @Multipart
    @POST("/api/vs-recommendation-api/v1/image2embedding")
    suspend fun embedImage(
        @Part embeddingRequest: MultipartBody.Part,
    ): Response<EmbeddingResponse>
}

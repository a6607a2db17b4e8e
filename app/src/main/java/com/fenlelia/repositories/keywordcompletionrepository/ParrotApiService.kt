/*
 * Retrofit endpoint that posts a ParrotRequest as the body and suspends until a
 * SearchCompletionResponse is decoded.
 */
package com.fenlelia.repositories.keywordcompletionrepository

import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest
import com.fenlelia.repositories.keywordcompletionrepository.model.SearchCompletionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ParrotApiService {

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and ignores any
     * path in the base URL.
     */
    @POST("/api/parrot/v3/complete")
    suspend fun getKeywordCompletion(
        @Body query: ParrotRequest
    ): SearchCompletionResponse
}

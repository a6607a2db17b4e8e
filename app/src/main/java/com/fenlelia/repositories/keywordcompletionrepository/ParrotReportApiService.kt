/*
 * Retrofit endpoint that posts a ParrotEventRequest and suspends until the call finishes, using no
 * response body.
 */
package com.fenlelia.repositories.keywordcompletionrepository

import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ParrotReportApiService {

    @POST("/api/events/v1/parrot")
    suspend fun reportParrotEvent(
        @Body event: ParrotEventRequest
    )
}

/*
 * Defines one Retrofit POST that sends a SubmitQuaveZaRequest body and returns no data, with
 * failures surfacing as exceptions.
 */
package com.fenlelia.quaveza

import com.fenlelia.quaveza.model.SubmitQuaveZaRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface QuaveZaApiService {
    @POST("/api/services/v2/account/submit")
    suspend fun submit(@Body request: SubmitQuaveZaRequest)
}

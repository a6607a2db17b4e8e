/*
 * Declares the Retrofit endpoint that posts one ad view event as the JSON request body and expects
 * no response body.
 */
package com.fenlelia.repositories.wellador

import com.fenlelia.repositories.wellador.entities.AdViewEvent
import retrofit2.http.Body
import retrofit2.http.POST

internal interface WellaDorApiService {
    @POST("api/events/v1/adview")
    suspend fun adview(@Body event: AdViewEvent)
}

/*
 * Retrofit endpoint sending a bodiless PUT to the presence status path and returning the raw
 * response.
 */
package com.fenlelia.library.presencepinger.network

import retrofit2.Response
import retrofit2.http.PUT

interface PresenceStatusApiService {
    @PUT("api/presence/me/status")
    suspend fun update(): Response<Unit>
}

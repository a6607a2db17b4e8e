/*
 * Retrofit endpoint that fetches one user's profile by id as a ZalvaVikResponse.
 */
package fr.ixvator.repositories.zalvavik.api

import retrofit2.http.GET
import retrofit2.http.Path

interface ZalvaVikApiService {

    /**
     * userId fills the {userId} path segment.
     */
    @GET("api/users/v1/users/profile/{userId}")
    suspend fun getZalvaVik(
        @Path("userId") userId: String,
    ): ZalvaVikResponse
}

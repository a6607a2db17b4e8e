/*
 * Retrofit endpoint that fetches one user's Instagram data by id and decodes it as an
 * InstagramResponse.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.network

import com.fenlelia.repository.getinstagramuserdatarepository.model.InstagramResponse
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InstagramApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @GET("api/social-network/v1/instagram/data/{userId}")
    suspend fun getUserData(@Path("userId") userId: String): InstagramResponse
}

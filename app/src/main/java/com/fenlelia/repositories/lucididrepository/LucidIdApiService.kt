package com.fenlelia.repositories.lucididrepository

import com.fenlelia.repositories.lucididrepository.entities.LucidIdBody
import com.fenlelia.repositories.lucididrepository.entities.LucidIdResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

/**
 * Api service to be able to get and update lucid id
 *
 */
internal interface LucidIdApiService {

    /**
     * Get lucid id
     *
     */
    @GET("api/identifiers-api/v1/users/me/identifiers/lucid")
    suspend fun get(): LucidIdResponse

    /**
     * Update lucid id
     *
     */
    @PATCH("api/identifiers-api/v1/users/me/identifiers/lucid")
    suspend fun update(
        @Body lucidId: LucidIdBody
    ): Response<Unit>
}

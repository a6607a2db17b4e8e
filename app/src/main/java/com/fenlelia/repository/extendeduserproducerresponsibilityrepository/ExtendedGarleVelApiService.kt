/*
 * Declares suspending Retrofit calls for one kind of identifier: a reference list of subtypes with
 * descriptions, and the current user's own values, which can be read, set or removed by subtype.
 * Each call returns the decoded body directly, so a non-success HTTP status is thrown as an
 * exception, not returned.
 */
package com.fenlelia.repository.extendeduserproducerresponsibilityrepository

import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemBody
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemResponse
import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.UserExtendedGarleVelItemResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

internal interface ExtendedGarleVelApiService {

    @GET("api/identifiers-api/v1/references/idu")
    suspend fun getExtendedGarleVelItems(): List<ExtendedGarleVelItemResponse>

    @DELETE("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun deleteUserExtendedGarleVelItem(
        @Query("subtype") category: String,
    )

    @GET("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun getUserExtendedGarleVelItems(): List<UserExtendedGarleVelItemResponse>

    /**
     * Sends a subtype and its value together and gets back a list of the user's items with their
     * descriptions.
     */
    @PATCH("/api/identifiers-api/v1/users/me/identifiers/idu")
    suspend fun updateUserExtendedGarleVelItem(
        @Body body: ExtendedGarleVelItemBody,
    ): List<UserExtendedGarleVelItemResponse>
}

/*
 * Retrofit endpoint for reading a user's account type.
 */
package com.fenlelia.repositories.useraccounttype

import com.fenlelia.repositories.useraccounttype.models.UserAccountTypeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UserAccountTypeApiService {
    /**
     * userId fills {userID} in the path, and the suspend call returns the decoded body.
     */
    @GET("api/users/v1/users/{userID}/account-type")
    suspend fun getType(@Path("userID") userId: String): UserAccountTypeResponse
}

/*
 * Retrofit calls that read and replace the current user's personal data at one path.
 */
package fr.ixvator.repositories.account.api

import fr.ixvator.core.account.Account
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

interface PersonalDataApiService {

    /**
     * Returning Response lets callers inspect failed statuses, while readAccount throws on them.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("api/accounts/v1/accounts/me/personaldata")
    suspend fun modifyAccount(@Body account: Account): Response<Account>

    @Headers("Accept: application/json")
    @GET("api/accounts/v1/accounts/me/personaldata")
    suspend fun readAccount(): Account
}

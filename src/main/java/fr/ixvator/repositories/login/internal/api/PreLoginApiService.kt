/*
 * Retrofit pre-login POST returning the decoded PreLoginResponse directly, so a non-2xx status
 * throws HttpException instead of returning.
 */
package fr.ixvator.repositories.login.internal.api

import fr.ixvator.repositories.login.internal.entities.PreLoginRequest
import fr.ixvator.repositories.login.internal.entities.PreLoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface PreLoginApiService {

    @POST("api/authenticator/v1/users/pre_login")
    suspend fun preLogin(@Body request: PreLoginRequest): PreLoginResponse
}

/*
 * Declares a Retrofit endpoint that POSTs a LoginRequest body to the login path and returns the
 * full Response, so that callers can read its headers as well as its body.
 */
package fr.ixvator.repositories.login.internal

import fr.ixvator.repositories.login.internal.entities.LoginRequest
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ThreatMetrixLoginApiService {

    @POST("api/authenticator/v2/users/login")
    suspend fun login(@Body loginRequest: LoginRequest): Response<LoginResponse>
}

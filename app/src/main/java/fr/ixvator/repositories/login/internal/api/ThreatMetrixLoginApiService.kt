/*
 * Retrofit declaration of the login POST: a LoginRequest is serialized as the body and the decoded
 * LoginResponse returns wrapped in Response.
 */
package fr.ixvator.repositories.login.internal.api

import fr.ixvator.repositories.login.internal.entities.LoginRequest
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ThreatMetrixLoginApiService {
    @POST("api/authenticator/v2/users/login")
    suspend fun login(@Body loginRequest: LoginRequest) :Response<LoginResponse>
}
